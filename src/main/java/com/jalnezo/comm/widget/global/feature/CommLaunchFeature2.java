package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A tap action of the widget, stored under "launch_cmd_2" (its display name under "launch_cmd_2_ext").
 */
public class CommLaunchFeature2 extends AbsCommLaunchFeature {
    public static final String STYLE_KEY = "launch_cmd_2";

    public CommLaunchFeature2() {
    }

    public CommLaunchFeature2(String title) {
        this.title = title;
    }

    public static String getCmd(WidgetStyle style) {
        // Returns null, not "", when no command is set, so callers must test for null.
        return style.get(null, String.class, STYLE_KEY);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
