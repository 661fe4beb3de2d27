/*
 * Binds the appwidget_clock_batman layout, giving typed access to its background and clock frames,
 * four image views, the square image and the inner layouts. The inflate overloads produce a
 * detached or attached root and hand it to bind, which performs nine lookups in a fixed order,
 * casts the root to serve as parentLayout, and then either builds the binding with ten views or
 * throws for the first id it could not find.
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

public final class AppwidgetClockBatmanBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout bgLayout;

    public final FrameLayout clockLayout;

    public final ImageView imgZhanwei1;

    public final ImageView imgZhanwei2;

    public final ImageView imgZhanwei3;

    public final ImageView imgZhanwei4;

    public final RelativeLayout parentLayout;

    public final ImageView square;

    public final FrameLayout wgtTopLayout;

    public final RelativeLayout wgtViewLayout;

    /**
     * Inflates with no parent and without attaching, so the caller must place the root somewhere
     * itself.
     */
    public static AppwidgetClockBatmanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetClockBatmanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false is passed even when root is given: root then only supplies layout params, and the
        // returned view stays this layout's root, which bind needs for its cast.
        var rootView = inflater.inflate(R.layout.appwidget_clock_batman, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true; otherwise addView throws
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
     * Arguments arrive in the same order bind finds them; each field is assigned once and is never
     * null, as bind only gets here after every lookup succeeded.
     */
    private AppwidgetClockBatmanBinding(RelativeLayout rootView, FrameLayout bgLayout,
            FrameLayout clockLayout, ImageView imgZhanwei1, ImageView imgZhanwei2,
            ImageView imgZhanwei3, ImageView imgZhanwei4, RelativeLayout parentLayout,
            ImageView square, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.clockLayout = clockLayout;
        this.imgZhanwei1 = imgZhanwei1;
        this.imgZhanwei2 = imgZhanwei2;
        this.imgZhanwei3 = imgZhanwei3;
        this.imgZhanwei4 = imgZhanwei4;
        this.parentLayout = parentLayout;
        this.square = square;
        this.wgtTopLayout = wgtTopLayout;
        this.wgtViewLayout = wgtViewLayout;
    }

    /**
     * rootView has to be a RelativeLayout that contains all nine looked-up ids; any shortfall ends
     * in an exception rather than a partial binding.
     */
    public static AppwidgetClockBatmanBinding bind(View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress, so breaking out after any of the nine searches
            // leaves it on the one that returned null; with img_zhanwei_3 missing, for example,
            // the message names img_zhanwei_3 and the first four views found are discarded.
            id = R.id.bg_layout;
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.bg_layout);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.clock_layout;
            FrameLayout clockLayout = ViewBindings.findChildViewById(rootView, R.id.clock_layout);
            if (clockLayout == null) {
                break missingId;
            }

            id = R.id.img_zhanwei_1;
            ImageView imgZhanwei1 = ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_1);
            if (imgZhanwei1 == null) {
                break missingId;
            }

            id = R.id.img_zhanwei_2;
            ImageView imgZhanwei2 = ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_2);
            if (imgZhanwei2 == null) {
                break missingId;
            }

            id = R.id.img_zhanwei_3;
            ImageView imgZhanwei3 = ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_3);
            if (imgZhanwei3 == null) {
                break missingId;
            }

            id = R.id.img_zhanwei_4;
            ImageView imgZhanwei4 = ViewBindings.findChildViewById(rootView, R.id.img_zhanwei_4);
            if (imgZhanwei4 == null) {
                break missingId;
            }

            // The root is cast, not searched for, to become parentLayout; a root of another type
            // throws ClassCastException once the six earlier lookups have passed.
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

            // Reached only when all nine lookups returned a view, so the binding holds no null
            // field.
            return new AppwidgetClockBatmanBinding((RelativeLayout) rootView, bgLayout, clockLayout, imgZhanwei1, imgZhanwei2, imgZhanwei3, imgZhanwei4, parentLayout, square, wgtTopLayout, wgtViewLayout);
        }
        // Converting the id to its resource name makes the exception message readable instead of a
        // bare integer.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
