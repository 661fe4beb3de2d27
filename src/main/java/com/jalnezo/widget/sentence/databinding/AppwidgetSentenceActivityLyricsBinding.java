/*
 * Binds the lyrics screen layout's root LinearLayout, its category header text and its list. Both
 * inflate methods end in bind. bind looks both views up by id under the root and returns the
 * binding, or throws naming the first id it could not find.
 */
package com.jalnezo.widget.sentence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.appwidget_sentence_activity_lyrics}
 */
public final class AppwidgetSentenceActivityLyricsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView categoryTv;

    public final RecyclerView recyclerView;

    /**
     * The constructor is private, so a binding exists only once both views were found.
     */
    private AppwidgetSentenceActivityLyricsBinding(LinearLayout rootView, TextView categoryTv, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.categoryTv = categoryTv;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppwidgetSentenceActivityLyricsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetSentenceActivityLyricsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when asked, it is added to parent here, and the
        // parent's layout params apply either way.
        View view = inflater.inflate(R.layout.appwidget_sentence_activity_lyrics, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AppwidgetSentenceActivityLyricsBinding bind(View view) {
        // id tracks the lookup in progress so the error can name the missing view.
        int id = R.id.category_tv;
        TextView categoryTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (categoryTv != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The cast needs the layout's root to be a LinearLayout.
                return new AppwidgetSentenceActivityLyricsBinding((LinearLayout) view, categoryTv, recyclerView);
            }
        }
        // For example, with category_tv present but recycler_view missing, id is
        // R.id.recycler_view and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
