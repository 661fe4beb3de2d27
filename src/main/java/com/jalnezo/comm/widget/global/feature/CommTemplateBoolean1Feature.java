package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A widget's own choice between two options, slot 1 ("boolean_1": true for the first option, the
 * default), e.g. whether weeks start on Monday.
 */
public class CommTemplateBoolean1Feature extends AbsCommRadioFeature {
    public static final String STYLE_KEY = "boolean_1";

    public final String title;
    public final String trueLabel;
    public final String falseLabel;

    public CommTemplateBoolean1Feature(String title, String trueLabel, String falseLabel) {
        this.title = title;
        this.trueLabel = trueLabel;
        this.falseLabel = falseLabel;
    }

    public static boolean getValue(WidgetStyle style) {
        return style.get(1, int.class, STYLE_KEY) == 1;
    }

    public static boolean isMondayFirst(WidgetStyle style) {
        return getValue(style);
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
        return 1;
    }

    @Override
    public int[] getValues() {
        return new int[]{1, 0};
    }

    @Override
    public String[] getLabels() {
        return new String[]{trueLabel, falseLabel};
    }
}
