/*
 * Binds the appwidget_clock_batman_clock_4 layout, whose LinearLayout root holds a time TextClock
 * and a weekday TextClock. The inflate overloads pass the root to bind, which finds clock_time_tv
 * and then clock_week_tv, returning a filled binding or throwing with the resource name of the
 * first absent id.
 */
package com.jalnezo.widget.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * 时钟4
 */
public final class AppwidgetClockBatmanClock4Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 时间显示
     */
    public final TextClock clockTimeTv;

    /**
     * 星期显示
     */
    public final TextClock clockWeekTv;

    public static AppwidgetClockBatmanClock4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToRoot is true, root must be non-null, since it is dereferenced to add the view.
     */
    public static AppwidgetClockBatmanClock4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps rootView as this layout's own root; an attaching inflate would
        // return the parent and break the cast in bind.
        var rootView = inflater.inflate(R.layout.appwidget_clock_batman_clock_4, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private AppwidgetClockBatmanClock4Binding(LinearLayout rootView, TextClock clockTimeTv,
            TextClock clockWeekTv) {
        this.rootView = rootView;
        this.clockTimeTv = clockTimeTv;
        this.clockWeekTv = clockWeekTv;
    }

    public static AppwidgetClockBatmanClock4Binding bind(View rootView) {
        int id;
        missingId: {
            // Assigning id before the lookup lets the shared throw report this view if it is
            // absent; the weekday lookup is then never reached.
            id = R.id.clock_time_tv;
            TextClock clockTimeTv = ViewBindings.findChildViewById(rootView, R.id.clock_time_tv);
            if (clockTimeTv == null) {
                break missingId;
            }

            // Reached only after the time clock was found, so a failure here names clock_week_tv
            // alone.
            id = R.id.clock_week_tv;
            TextClock clockWeekTv = ViewBindings.findChildViewById(rootView, R.id.clock_week_tv);
            if (clockWeekTv == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; another type raises ClassCastException after
            // both lookups succeeded.
            return new AppwidgetClockBatmanClock4Binding((LinearLayout) rootView, clockTimeTv, clockWeekTv);
        }
        // Converting the id to a resource name gives the exception a readable message.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
