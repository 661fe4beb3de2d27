/*
 * Binds comm_activity_pick_list to six views under a LinearLayout root: a search text, name and
 * scheme fields, a RecyclerView, a LetterIndexView and a done button. inflate creates the tree and
 * passes its root to bind, which finds each child by id from an array in a loop and throws on the
 * first one it cannot find, so a returned binding always has all six fields set.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.LetterIndexView;

/**
 * Binding for {@link
 * R.layout.comm_activity_pick_list}
 */
public final class CommActivityPickListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView searchTv;

    public final EditText nameEt;

    public final EditText schemeEt;

    public final RecyclerView recyclerView;

    /**
     * An app class, not a platform widget, so the layout must declare this view with that class
     * for the cast in bind to hold.
     */
    public final LetterIndexView letterBar;

    public final Button doneBtn;

    private CommActivityPickListBinding(LinearLayout rootView, TextView searchTv, EditText nameEt, EditText schemeEt,
                                        RecyclerView recyclerView, LetterIndexView letterBar, Button doneBtn) {
        this.rootView = rootView;
        this.searchTv = searchTv;
        this.nameEt = nameEt;
        this.schemeEt = schemeEt;
        this.recyclerView = recyclerView;
        this.letterBar = letterBar;
        this.doneBtn = doneBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the root's layout_ attributes are not resolved against a
     * container.
     */
    public static CommActivityPickListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommActivityPickListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand; attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.comm_activity_pick_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommActivityPickListBinding bind(View view) {
        // Six ids whose positions 0 to 5 match the casts in the constructor call below; adding or
        // moving a view means changing both in step.
        int[] ids = {R.id.search_tv, R.id.name_et, R.id.scheme_et, R.id.recycler_view, R.id.letter_bar, R.id.done_btn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Reports only the first missing id in array order, e.g. search_tv before any
                // later one.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast relies on the view found for that index having the expected class, views[4]
        // being a LetterIndexView; the root must be a LinearLayout.
        return new CommActivityPickListBinding((LinearLayout) view, (TextView) views[0], (EditText) views[1], (EditText) views[2],
                (RecyclerView) views[3], (LetterIndexView) views[4], (Button) views[5]);
    }
}
