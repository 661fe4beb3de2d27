/*
 * Binds a layout with a FrameLayout root holding a single ImageView found by id. inflate hands the
 * inflated root to bind. bind returns the pair, or throws a NullPointerException naming img when
 * that view is not below the root.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/** A view binding for R.layout.appwidget_interesting_rps_single_img */
public final class AppwidgetInterestingRpsSingleImgBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView img;

    private AppwidgetInterestingRpsSingleImgBinding(FrameLayout rootView, ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppwidgetInterestingRpsSingleImgBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and its layout_ attributes are
        // ignored.
        return inflate(inflater, null, false);
    }

    public static AppwidgetInterestingRpsSingleImgBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // A non-null parent is needed when attachToParent is true, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.appwidget_interesting_rps_single_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ViewGroup has no children to search, so the lookup returns null and
     * this throws.
     */
    public static AppwidgetInterestingRpsSingleImgBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after img is found, so a root of another type fails
            // here with a ClassCastException.
            return new AppwidgetInterestingRpsSingleImgBinding((FrameLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
