/*
 * Tap-action slot keyed "launch_cmd_0"; the title constructor sets the inherited row title, and
 * every static reader returns the stored command.
 */
package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A tap action of the widget, stored under "launch_cmd_0" (its display name under "launch_cmd_0_ext").
 */
public class CommLaunchFeature0 extends AbsCommLaunchFeature {
    public static final String STYLE_KEY = "launch_cmd_0";

    public CommLaunchFeature0() {
    }

    public CommLaunchFeature0(String title) {
        this.title = title;
    }

    public static String getCmd(WidgetStyle style) {
        // Unlike CommLaunchFeature.getCmd, the fallback here is null, so callers must check for
        // null rather than an empty string.
        return style.get(null, String.class, STYLE_KEY);
    }

    public static String getLaunchText(WidgetStyle style) {
        return getCmd(style);
    }

    public static String getLaunchPackage(WidgetStyle style) {
        return getCmd(style);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
