/*
 * Slider row for the spacing in dp between a list widget's rows, stored under "list_item_spacing".
 * The title, default and maximum come from the constructor. getSpacing and getValue both return
 * the stored int, or the caller's def when unset, rather than defSpacing.
 */
package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * The space in dp between a list widget's rows ("list_item_spacing").
 */
public class ListItemSpacingFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "list_item_spacing";

    public final String title;
    public final int defSpacing;
    public final int maxSpacing;

    public ListItemSpacingFeature(String title, int defSpacing, int maxSpacing) {
        this.title = title;
        this.defSpacing = defSpacing;
        this.maxSpacing = maxSpacing;
    }

    public static int getSpacing(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    public static int getValue(WidgetStyle style, int def) {
        return getSpacing(style, def);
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
    public int getDefault() {
        return defSpacing;
    }

    @Override
    public int getMax() {
        return maxSpacing;
    }

    @Override
    public String format(int progress) {
        // For example, a progress of 8 is shown as "8dp".
        return progress + "dp";
    }
}
