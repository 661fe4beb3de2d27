package com.jalnezo.comm.widget.global.feature;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * Where the content sits across the widget ("layout_gravity": left, centre, right); widgets with
 * an avatar also take top and bottom for the avatar's side.
 */
public class CommLayoutGravityFeature extends AbsCommRadioFeature {
    public static final String STYLE_KEY = "layout_gravity";

    public static int getGravity(WidgetStyle style) {
        // A missing key reads Gravity.LEFT, the same as getDefault.
        return style.get(Gravity.LEFT, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_layout_gravity);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return Gravity.LEFT;
    }

    @Override
    public int[] getValues() {
        // The Gravity constants are stored as they are. Their order matches getLabels one to one,
        // so the two arrays must change together.
        return new int[]{Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM};
    }

    @Override
    public String[] getLabels() {
        return new String[]{getString(R.string.gravity_left), getString(R.string.gravity_center),
                getString(R.string.gravity_right), getString(R.string.gravity_top), getString(R.string.gravity_bottom)};
    }
}
