/*
 * Binds the appwidget_clock_2222_dark_fix layout, a trimmed set of the dark clock views in which
 * the dial is a FixAnalogClock and there are no top or view layouts. Either inflate overload leads
 * to bind, which looks up three children, casts the root and then looks up the square; it returns
 * a filled binding or throws for the first missing id.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.FixAnalogClock;

public final class AppwidgetClock2222DarkFixBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FixAnalogClock analogClock;

    public final FrameLayout analogClockLayout;

    public final FrameLayout bgLayout;

    public final RelativeLayout parentLayout;

    public final ImageView square;

    public static AppwidgetClock2222DarkFixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetClock2222DarkFixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false keeps the inflated root as the returned view, so the cast in bind applies to this
        // layout rather than to the parent.
        var rootView = inflater.inflate(R.layout.appwidget_clock_2222_dark_fix, root, false);
        if (attachToRoot) {
            // With attachToRoot true, root must not be null or addView throws.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind constructs this, after every required view has been found.
     */
    private AppwidgetClock2222DarkFixBinding(RelativeLayout rootView, FixAnalogClock analogClock,
            FrameLayout analogClockLayout, FrameLayout bgLayout, RelativeLayout parentLayout,
            ImageView square) {
        this.rootView = rootView;
        this.analogClock = analogClock;
        this.analogClockLayout = analogClockLayout;
        this.bgLayout = bgLayout;
        this.parentLayout = parentLayout;
        this.square = square;
    }

    public static AppwidgetClock2222DarkFixBinding bind(View rootView) {
        int id;
        missingId: {
            // Recording the id first means a break leaves it on the id whose lookup returned null;
            // a layout with no analog_clock reports that id before any later view is checked.
            id = R.id.analog_clock;
            FixAnalogClock analogClock = ViewBindings.findChildViewById(rootView, R.id.analog_clock);
            if (analogClock == null) {
                break missingId;
            }

            id = R.id.analog_clock_layout;
            FrameLayout analogClockLayout = ViewBindings.findChildViewById(rootView, R.id.analog_clock_layout);
            if (analogClockLayout == null) {
                break missingId;
            }

            id = R.id.bg_layout;
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bg_layout);
            if (bgLayout == null) {
                break missingId;
            }

            // parentLayout and rootView refer to the same object; a root of another type throws
            // ClassCastException here, after the first three lookups have passed.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.square;
            ImageView square = ViewBindings.findChildViewById(rootView, R.id.square);
            if (square == null) {
                break missingId;
            }

            return new AppwidgetClock2222DarkFixBinding((RelativeLayout) rootView, analogClock, analogClockLayout, bgLayout, parentLayout, square);
        }
        // Resolving the id to its resource name gives the exception a readable message instead of
        // a bare number.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
