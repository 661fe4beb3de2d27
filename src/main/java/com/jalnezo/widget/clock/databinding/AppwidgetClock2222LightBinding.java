/*
 * Wraps the appwidget_clock_2222_light layout, exposing the same eight views under the same ids as
 * the dark variant, so code that fills one can fill the other. Each inflate overload passes the
 * new root to bind, which checks the required children in order and stops at the first one that is
 * absent, throwing with its resource name; otherwise every field is filled.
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

public final class AppwidgetClock2222LightBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AnalogClock analogClock;

    public final FrameLayout analogClockLayout;

    public final FrameLayout bgLayout;

    public final RelativeLayout parentLayout;

    public final ImageView square;

    public final FrameLayout wgtTopLayout;

    public final RelativeLayout wgtViewLayout;

    /**
     * No parent is given, so the root view gets no container layout params and is not attached.
     */
    public static AppwidgetClock2222LightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetClock2222LightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaching is left to the step below because an inflater told to attach would return the
        // parent, not this layout's root.
        var rootView = inflater.inflate(R.layout.appwidget_clock_2222_light, root, false);
        if (attachToRoot) {
            // A null root with attachToRoot set to true makes this line throw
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
     * Fields are assigned once here and never change; bind is the only caller.
     */
    private AppwidgetClock2222LightBinding(RelativeLayout rootView, AnalogClock analogClock,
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

    public static AppwidgetClock2222LightBinding bind(View rootView) {
        int id;
        missingId: {
            // Assigning id ahead of every lookup lets the single throw after the block report the
            // lookup that failed; if wgt_top_layout is missing, the exception names that id even
            // though five views were found.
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

            // The root is reused as parentLayout through a cast; it has to be a RelativeLayout,
            // and getRoot relies on the same cast.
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

            // Reached only when all six lookups returned non-null views, so the returned binding
            // never holds a null field.
            return new AppwidgetClock2222LightBinding((RelativeLayout) rootView, analogClock, analogClockLayout, bgLayout, parentLayout, square, wgtTopLayout, wgtViewLayout);
        }
        // The id is turned into its resource name so that the message says which view is absent.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
