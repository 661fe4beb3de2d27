/*
 * Binds a layout with a FrameLayout root that holds one ViewFlipper found by id. Both inflate
 * overloads end in bind, which either wraps the root and the flipper or throws a
 * NullPointerException naming the id when the flipper is absent.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/** A view binding for R.layout.appwidget_interesting_rps_roll_anim */
public final class AppwidgetInterestingRpsRollAnimBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewFlipper rpsAnimFlipper;

    private AppwidgetInterestingRpsRollAnimBinding(FrameLayout rootView,
        ViewFlipper rpsAnimFlipper) {
        this.rootView = rootView;
        this.rpsAnimFlipper = rpsAnimFlipper;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppwidgetInterestingRpsRollAnimBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached and without LayoutParams.
        return inflate(inflater, null, false);
    }

    public static AppwidgetInterestingRpsRollAnimBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation, and only when asked, so the inflated
        // root itself is what bind receives.
        View root = inflater.inflate(R.layout.appwidget_interesting_rps_roll_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child, only rps_anim_flipper can be reported as missing.
     */
    public static AppwidgetInterestingRpsRollAnimBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.rps_anim_flipper;
            ViewFlipper rpsAnimFlipper = ViewBindings.findChildViewById(rootView, id);
            if (rpsAnimFlipper == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a non-FrameLayout root that contains the flipper
            // throws a ClassCastException here.
            return new AppwidgetInterestingRpsRollAnimBinding((FrameLayout) rootView, rpsAnimFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
