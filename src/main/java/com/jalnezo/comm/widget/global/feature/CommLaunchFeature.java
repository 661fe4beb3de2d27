package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A tap action of the widget, stored under "launch_cmd" (its display name under "launch_cmd_ext").
 */
public class CommLaunchFeature extends AbsCommLaunchFeature {
    public static final String STYLE_KEY = "launch_cmd";

    public CommLaunchFeature() {
    }

    public CommLaunchFeature(String title) {
        this.title = title;
    }

    /** The saved launch command, "" when none is set (callers test it with isEmpty). */
    public static String getCmd(WidgetStyle style) {
        // A missing key reads as "" here, where the numbered launch rows read null.
        return style.get("", String.class, STYLE_KEY);
    }

    public static String get(WidgetStyle style) {
        // Same as getCmd.
        return getCmd(style);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
