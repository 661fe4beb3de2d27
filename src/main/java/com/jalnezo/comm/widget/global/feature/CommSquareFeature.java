package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * The "square" design option: the widget keeps a square shape, its background fitted to the
 * square rather than cropped to fill the widget. The same reading goes by the names the widgets
 * use.
 */
public class CommSquareFeature {
    public static final String STYLE_KEY = "square";

    public static boolean isSquare(WidgetStyle style, boolean def) {
        return style.get(def, boolean.class, STYLE_KEY);
    }

    public static boolean isEnabled(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    public static boolean getEnabled(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    public static boolean isSquareEnabled(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    public static boolean get(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    /** A square widget shows its background whole (fit centre), otherwise cropped to fill. */
    public static boolean isFitCenter(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }
}
