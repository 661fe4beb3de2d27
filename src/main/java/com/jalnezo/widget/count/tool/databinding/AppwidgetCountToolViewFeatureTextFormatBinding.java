/*
 * Binds the appwidget_count_tool_view_feature_text_format layout: a LinearLayout root with a title
 * text view and a content text view. The structure matches the init-value binding, with only the
 * inflated layout differing. inflate builds the tree and passes it to bind. bind requires both
 * text views and throws NullPointerException naming the first one it cannot find, so a returned
 * instance always has both fields set.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCountToolViewFeatureTextFormatBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, which throws ClassCastException if that root is
     * not a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView titleTv;

    private AppwidgetCountToolViewFeatureTextFormatBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textContent, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.textContent = textContent;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppwidgetCountToolViewFeatureTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppwidgetCountToolViewFeatureTextFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done separately so bind sees this layout's
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.appwidget_count_tool_view_feature_text_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppwidgetCountToolViewFeatureTextFormatBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is text_content then title_tv, so with both missing the message names
        // text_content; id always holds the id last searched for.
        missingId: {
            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new AppwidgetCountToolViewFeatureTextFormatBinding((LinearLayout) rootView, textContent, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
