package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * A widget's own on/off choice, slot 3 ("boolean_3", false by default), e.g. three event rows
 * instead of two.
 */
public class CommTemplateBoolean3Feature extends AbsCommRadioFeature {
    public static final String STYLE_KEY = "boolean_3";

    @Override
    public String getTitle() {
        return getString(R.string.design_calendar);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    /**
     * Nothing stored means 0, two event rows; the key holds 0 or 1, not a boolean.
     */
    @Override
    public int getDefault() {
        return 0;
    }

    @Override
    public int[] getValues() {
        // Paired with getLabels by position: 0 two rows, 1 three rows.
        return new int[]{0, 1};
    }

    @Override
    public String[] getLabels() {
        return new String[]{getString(R.string.calendar_show_two_event), getString(R.string.calendar_show_three_event)};
    }
}
