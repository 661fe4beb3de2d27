/*
 * Switch row for showing the avatar; isShow reads the flag with the caller's default, while the
 * row itself defaults to on.
 */
package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * Whether the avatar shows ("head_show", shown by default).
 */
public class CommHeadShowFeature extends AbsCommSwitchFeature {
    public static final String STYLE_KEY = "head_show";

    /**
     * Takes def from the caller, so a widget's fallback can differ from the row's true default.
     */
    public static boolean isShow(WidgetStyle style, boolean def) {
        return style.get(def, boolean.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_head_show);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public boolean getDefault() {
        return true;
    }
}
