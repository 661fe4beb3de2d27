/*
 * Radio row for vertical placement. getValues and getLabels are parallel arrays, so index 0 pairs
 * Gravity.TOP with the top label, and the stored value is the Gravity constant itself.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * Where the content sits up and down the widget ("layout_gravity_ver": top, centre, bottom).
 */
public class CommLayoutGravityVerFeature extends AbsCommRadioFeature {
    public static final String STYLE_KEY = "layout_gravity_ver";

    public static int getGravity(WidgetStyle style) {
        // This fallback matches getDefault, so static readers and the row agree on centre when
        // nothing is stored.
        return style.get(Gravity.CENTER_VERTICAL, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_layout_gravity_ver);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    public int[] getValues() {
        // The order must match getLabels; reordering one array without the other mislabels the
        // buttons.
        return new int[]{Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
    }

    @Override
    public String[] getLabels() {
        return new String[]{getString(R.string.gravity_top), getString(R.string.gravity_center), getString(R.string.gravity_bottom)};
    }
}
