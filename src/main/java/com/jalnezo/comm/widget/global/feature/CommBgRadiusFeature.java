package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.DarkModeUtils;
import unnamed.WidgetStyle;

/**
 * The background's corner radius in dp ("bg_radius", 0-50). A widget whose layout draws its own
 * corners passes its radius as the default.
 */
public class CommBgRadiusFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "bg_radius";

    public final Boolean enabled;
    public final int defRadius;

    public CommBgRadiusFeature() {
        this(true, DarkModeUtils.DEFAULT_BG_RADIUS);
    }

    public CommBgRadiusFeature(Boolean enabled) {
        this(enabled, DarkModeUtils.DEFAULT_BG_RADIUS);
    }

    public CommBgRadiusFeature(Boolean enabled, int defRadius) {
        this.enabled = enabled;
        this.defRadius = defRadius;
    }

    public static int getRadius(WidgetStyle style, int def) {
        // def is returned only when "bg_radius" is absent; a stored value is not clamped to 0-50
        // here.
        return style.get(def, int.class, STYLE_KEY);
    }

    /** Writes the default radius into a style that has none, so every reader sees the same one. */
    public static void prepare(WidgetStyle style) {
        if (!style.has(STYLE_KEY)) {
            // This writes DEFAULT_BG_RADIUS, not an instance's defRadius, so a widget with its own
            // default radius gets the shared one here.
            style.put(STYLE_KEY, DarkModeUtils.DEFAULT_BG_RADIUS);
        }
    }

    public static void applyRadius(WidgetStyle style) {
        // Same as prepare.
        prepare(style);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_bg_radius);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return defRadius;
    }

    @Override
    public int getMax() {
        // The upper bound is fixed at 50 dp; the lower bound comes from the base class.
        return 50;
    }

    @Override
    public String format(int progress) {
        return progress + "dp";
    }
}
