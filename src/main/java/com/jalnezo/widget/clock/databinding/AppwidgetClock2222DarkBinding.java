/*
 * Wraps the appwidget_clock_2222_dark layout in an object whose public final fields point straight
 * at its analog clock, frames, square image and inner layouts, so callers skip repeated lookups.
 * Both inflate overloads end in bind, which finds each required child in a fixed order and either
 * returns a fully filled binding or throws, naming the first view it could not find.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetClock2222DarkBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AnalogClock analogClock;

    public final FrameLayout analogClockLayout;

    public final FrameLayout bgLayout;

    public final RelativeLayout parentLayout;

    public final ImageView square;

    public final FrameLayout wgtTopLayout;

    public final RelativeLayout wgtViewLayout;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static AppwidgetClock2222DarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetClock2222DarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the returned view as the layout's own root; with true the inflater
        // would hand back the parent instead, and bind would cast and search the wrong tree.
        var rootView = inflater.inflate(R.layout.appwidget_clock_2222_dark, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, or this call throws
            // NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind after every lookup succeeded, so none of the fields is null.
     */
    private AppwidgetClock2222DarkBinding(RelativeLayout rootView, AnalogClock analogClock,
            FrameLayout analogClockLayout, FrameLayout bgLayout, RelativeLayout parentLayout,
            ImageView square, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout) {
        this.rootView = rootView;
        this.analogClock = analogClock;
        this.analogClockLayout = analogClockLayout;
        this.bgLayout = bgLayout;
        this.parentLayout = parentLayout;
        this.square = square;
        this.wgtTopLayout = wgtTopLayout;
        this.wgtViewLayout = wgtViewLayout;
    }

    public static AppwidgetClock2222DarkBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed; if bg_layout is absent, for example, id ends as R.id.bg_layout and the two
            // views already found are dropped.
            id = R.id.analog_clock;
            AnalogClock analogClock = ViewBindings.findChildViewById(rootView, R.id.analog_clock);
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

            // The root itself serves as parentLayout and is cast rather than searched for, so a
            // root that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.square;
            ImageView square = ViewBindings.findChildViewById(rootView, R.id.square);
            if (square == null) {
                break missingId;
            }

            id = R.id.wgt_top_layout;
            FrameLayout wgtTopLayout = ViewBindings.findChildViewById(rootView, R.id.wgt_top_layout);
            if (wgtTopLayout == null) {
                break missingId;
            }

            id = R.id.wgt_view_layout;
            RelativeLayout wgtViewLayout = ViewBindings.findChildViewById(rootView, R.id.wgt_view_layout);
            if (wgtViewLayout == null) {
                break missingId;
            }

            return new AppwidgetClock2222DarkBinding((RelativeLayout) rootView, analogClock, analogClockLayout, bgLayout, parentLayout, square, wgtTopLayout, wgtViewLayout);
        }
        // The full resource name, not the raw integer id, goes into the message, which makes a
        // layout mismatch readable in the stack trace.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
