package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A tap action of the widget, stored under "launch_cmd_1" (its display name under "launch_cmd_1_ext").
 */
public class CommLaunchFeature1 extends AbsCommLaunchFeature {
    public static final String STYLE_KEY = "launch_cmd_1";

    public CommLaunchFeature1() {
    }

    public CommLaunchFeature1(String title) {
        this.title = title;
    }

    public static String getCmd(WidgetStyle style) {
        // Returns null, not "", when no command is set, so callers must test for null.
        return style.get(null, String.class, STYLE_KEY);
    }

    public static String getLaunchPackage(WidgetStyle style) {
        // Same as getCmd.
        return getCmd(style);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
