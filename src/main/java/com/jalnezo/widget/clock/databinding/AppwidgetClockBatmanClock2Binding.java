/*
 * Binds the appwidget_clock_batman_clock_2 layout, whose LinearLayout root must hold one TextClock
 * under clock_time_tv. Either inflate overload leads to bind, which returns a filled binding or
 * throws with that id's name.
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
 * 时钟2
 */
public final class AppwidgetClockBatmanClock2Binding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 时间显示
     */
    public final TextClock clockTimeTv;

    public static AppwidgetClockBatmanClock2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetClockBatmanClock2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Not attaching here keeps rootView as the layout's own root; with attachToRoot true, root
        // must not be null.
        var rootView = inflater.inflate(R.layout.appwidget_clock_batman_clock_2, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private AppwidgetClockBatmanClock2Binding(LinearLayout rootView, TextClock clockTimeTv) {
        this.rootView = rootView;
        this.clockTimeTv = clockTimeTv;
    }

    public static AppwidgetClockBatmanClock2Binding bind(View rootView) {
        int id;
        missingId: {
            // id is assigned only on the failure path; with one lookup, that is the only id the
            // message could need.
            TextClock clockTimeTv = ViewBindings.findChildViewById(rootView, R.id.clock_time_tv);
            if (clockTimeTv == null) {
                id = R.id.clock_time_tv;
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException even
            // though the TextClock was found.
            return new AppwidgetClockBatmanClock2Binding((LinearLayout) rootView, clockTimeTv);
        }
        // The resource name replaces the numeric id in the exception message.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
