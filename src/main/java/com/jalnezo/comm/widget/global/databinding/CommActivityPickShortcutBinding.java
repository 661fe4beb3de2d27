/*
 * Inflates or wraps the shortcut-picker layout and keeps typed references to its list view and
 * empty-state text view. Both inflate overloads end in bind, which resolves each child once so
 * that later access is a plain field read.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_activity_pick_shortcut}
 */
public final class CommActivityPickShortcutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ListView listView;

    public final TextView emptyTv;

    private CommActivityPickShortcutBinding(FrameLayout rootView, ListView listView, TextView emptyTv) {
        this.rootView = rootView;
        this.listView = listView;
        this.emptyTv = emptyTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommActivityPickShortcutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommActivityPickShortcutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself. Attaching happens below,
        // so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.comm_activity_pick_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommActivityPickShortcutBinding bind(View view) {
        // The array order fixes the indices read below: 0 is the list and 1 is the empty text. The
        // first id not found stops the loop with a NullPointerException naming that resource.
        int[] ids = {R.id.list_view, R.id.empty_tv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new CommActivityPickShortcutBinding((FrameLayout) view, (ListView) views[0], (TextView) views[1]);
    }
}
