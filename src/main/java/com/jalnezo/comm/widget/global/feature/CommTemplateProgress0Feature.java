package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A widget's own number setting, slot 0 ("progress_0"), with the title, default and range the
 * design gives; widgets read it under the name that fits them.
 */
public class CommTemplateProgress0Feature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "progress_0";

    public final String title;
    public final int defValue;
    public final int min;
    public final int max;
    public final boolean isVip;

    public CommTemplateProgress0Feature(String title, int defValue, int min, int max) {
        this(title, defValue, min, max, false);
    }

    public CommTemplateProgress0Feature(String title, int defValue, int min, int max, boolean isVip) {
        this.title = title;
        this.defValue = defValue;
        this.min = min;
        this.max = max;
        this.isVip = isVip;
    }

    public static int getProgress(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    public static int getValue(WidgetStyle style, int def) {
        return getProgress(style, def);
    }

    public static int getTextSize(WidgetStyle style, int def) {
        return getProgress(style, def);
    }

    public static int getPadding(WidgetStyle style, int def) {
        return getProgress(style, def);
    }

    public static int getPaddingDp(WidgetStyle style, int def) {
        return getProgress(style, def);
    }

    public static int loadCalendarFontSize(WidgetStyle style, int def) {
        return getProgress(style, def);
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
        return defValue;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }
}
