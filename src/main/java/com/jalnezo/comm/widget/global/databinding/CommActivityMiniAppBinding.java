/*
 * Binds the layout comm_activity_mini_app to five typed fields under a LinearLayout root: a radio
 * group, three text fields and a done button. inflate creates the tree and passes its root to
 * bind, which looks the children up in a loop over an id array and throws on the first one it
 * cannot find, so a binding exists only when all five were found.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_activity_mini_app}
 */
public final class CommActivityMiniAppBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioGroup typeRg;

    public final EditText nameEt;

    public final EditText appIdEt;

    public final EditText pageEt;

    public final Button doneBtn;

    private CommActivityMiniAppBinding(LinearLayout rootView, RadioGroup typeRg, EditText nameEt, EditText appIdEt,
                                       EditText pageEt, Button doneBtn) {
        this.rootView = rootView;
        this.typeRg = typeRg;
        this.nameEt = nameEt;
        this.appIdEt = appIdEt;
        this.pageEt = pageEt;
        this.doneBtn = doneBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommActivityMiniAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommActivityMiniAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false; the view is added by hand afterwards so bind gets the layout
        // root, not the parent. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.comm_activity_mini_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommActivityMiniAppBinding bind(View view) {
        // The order of ids must match the casts below: views[i] is cast by its index, so
        // reordering one without the other gives a ClassCastException or a wrong field.
        int[] ids = {R.id.type_rg, R.id.name_et, R.id.app_id_et, R.id.page_et, R.id.done_btn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id in array order, e.g. a layout lacking both page_et
                // and done_btn reports only page_et.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast relies on the view found for that id having the expected class; the root must
        // be a LinearLayout.
        return new CommActivityMiniAppBinding((LinearLayout) view, (RadioGroup) views[0], (EditText) views[1],
                (EditText) views[2], (EditText) views[3], (Button) views[4]);
    }
}
