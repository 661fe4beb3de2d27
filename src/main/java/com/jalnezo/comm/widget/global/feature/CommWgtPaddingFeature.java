/*
 * Slider row for the widget's inner padding in dp, stored under "wgt_padding" with default 0 and
 * maximum 40. Values are shown with a unit, for example 12 as "12dp". Widgets read the value
 * through getPadding, which returns the caller's def when the key is unset.
 */
package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * The space in dp between the widget's edge and its content ("wgt_padding", 0-40).
 */
public class CommWgtPaddingFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "wgt_padding";

    public static int getPadding(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_padding);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return 0;
    }

    @Override
    public int getMax() {
        return 40;
    }

    @Override
    public String format(int progress) {
        return progress + "dp";
    }
}
