/*
 * Binds the appwidget_clock_batman_clock_1 layout, whose LinearLayout root must contain one
 * TextClock under clock_time_tv. Both inflate overloads pass the root to bind, which returns the
 * binding or throws naming that id.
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
 * 时钟1
 */
public final class AppwidgetClockBatmanClock1Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 时间显示
     */
    public final TextClock clockTimeTv;

    public static AppwidgetClockBatmanClock1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetClockBatmanClock1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false keeps the returned view as this layout's root; attaching is done below, and root
        // must then be non-null.
        var rootView = inflater.inflate(R.layout.appwidget_clock_batman_clock_1, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private AppwidgetClockBatmanClock1Binding(LinearLayout rootView, TextClock clockTimeTv) {
        this.rootView = rootView;
        this.clockTimeTv = clockTimeTv;
    }

    public static AppwidgetClockBatmanClock1Binding bind(View rootView) {
        int id;
        missingId: {
            // Here id is set only when the lookup fails, which has the same effect as setting it
            // beforehand with a single required view.
            TextClock clockTimeTv = ViewBindings.findChildViewById(rootView, R.id.clock_time_tv);
            if (clockTimeTv == null) {
                id = R.id.clock_time_tv;
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the
            // TextClock was found.
            return new AppwidgetClockBatmanClock1Binding((LinearLayout) rootView, clockTimeTv);
        }
        // The failing id is resolved to its resource name to make the message readable.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
