package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A widget's own number setting, slot 2 ("progress_2"), with the title, default and range the
 * design gives; widgets read it under the name that fits them.
 */
public class CommTemplateProgress2Feature extends AbsCommTemplateProgressFeature {
    public static final String STYLE_KEY = "progress_2";

    /**
     * The same as the five-argument form with isVip false.
     */
    public CommTemplateProgress2Feature(String title, int defValue, int min, int max) {
        this(title, defValue, min, max, false);
    }

    public CommTemplateProgress2Feature(String title, int defValue, int min, int max, boolean isVip) {
        super(title, defValue, min, max, isVip);
    }

    /**
     * def when nothing is stored.
     */
    public static int getProgress(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    /**
     * These names all read the one "progress_2" value; each widget uses the one that fits it.
     */
    public static int getValue(WidgetStyle style, int def) {
        return getProgress(style, def);
    }

    public static int getWeightProgress(WidgetStyle style, int def) {
        return getProgress(style, def);
    }

    public static int loadMonthFontSize(WidgetStyle style, int def) {
        return getProgress(style, def);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
