package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * Whether the widget keeps the designed background and colours ("allow_custom_bg") instead of the
 * ones it makes from its content (the music widget's blurred album cover). Off by default.
 */
public class CommAllowCustomBgFeature extends AbsCommSwitchFeature {
    public static final String STYLE_KEY = "allow_custom_bg";

    public final String title;

    /**
     * The title is given by whoever adds the row.
     */
    public CommAllowCustomBgFeature(String title) {
        this.title = title;
    }

    public static boolean isAllowCustomBg(WidgetStyle style) {
        // This false default must match getDefault(), so a widget and this row agree when nothing
        // is stored.
        return style.get(false, boolean.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public boolean getDefault() {
        return false;
    }
}
