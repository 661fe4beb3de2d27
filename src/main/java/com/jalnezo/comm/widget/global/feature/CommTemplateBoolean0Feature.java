/*
 * Generic switch slot whose title, VIP marking and default all come from the constructor; each
 * static reader returns the same "boolean_0" value under a different name.
 */
package com.jalnezo.comm.widget.global.feature;

import unnamed.WidgetStyle;

/**
 * A widget's own on/off setting, slot 0 ("boolean_0"), with the title and default the design
 * gives; widgets read it under the name that fits them.
 */
public class CommTemplateBoolean0Feature extends AbsCommSwitchFeature {
    public static final String STYLE_KEY = "boolean_0";

    public final String title;
    public final boolean isVip;
    public final boolean checked;

    public CommTemplateBoolean0Feature(String title) {
        // A plain row: not marked VIP and off by default.
        this(title, false, false);
    }

    public CommTemplateBoolean0Feature(String title, boolean isVip, boolean checked) {
        this.title = title;
        this.isVip = isVip;
        this.checked = checked;
    }

    /**
     * Takes def from the caller rather than the checked field, so a widget needs to pass the same
     * default its design gave.
     */
    public static boolean getBoolean(WidgetStyle style, boolean def) {
        return style.get(def, boolean.class, STYLE_KEY);
    }

    public static boolean getValue(WidgetStyle style, boolean def) {
        return getBoolean(style, def);
    }

    public static boolean isEnabled(WidgetStyle style, boolean def) {
        return getBoolean(style, def);
    }

    /**
     * Returns the same value as getBoolean; the name does not select a different key.
     */
    public static boolean isShowLunar(WidgetStyle style, boolean def) {
        return getBoolean(style, def);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isVipTitle() {
        return isVip;
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public boolean getDefault() {
        return checked;
    }
}
