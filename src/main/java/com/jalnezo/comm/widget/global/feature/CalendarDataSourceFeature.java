package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * Which calendar provider table the calendar widgets read today's events from ("calendar_source":
 * 0 the events table, 1 the instances table, where repeating events are expanded).
 */
public class CalendarDataSourceFeature extends AbsCommRadioFeature {
    public static final String STYLE_KEY = "calendar_source";

    public static int getSource(WidgetStyle style) {
        // This 0 default must stay equal to getDefault(), or the widget and the row disagree when
        // nothing is stored.
        return style.get(0, int.class, STYLE_KEY);
    }

    public static int getDataSource(WidgetStyle style) {
        // Same as getSource.
        return getSource(style);
    }

    @Override
    public String getTitle() {
        return getString(R.string.calendar_data_source);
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
    public int[] getValues() {
        return new int[]{0, 1};
    }

    @Override
    public String[] getLabels() {
        // Labels follow the order of getValues(): events, then instances.
        return new String[]{getString(R.string.calendar_source_events), getString(R.string.calendar_source_instances)};
    }
}
