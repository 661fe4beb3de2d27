package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * The text size in sp ("font_size", 8-60); each widget reads it with its own default size.
 */
public class CommFontSizeFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "font_size";

    public final int defSize;
    public final int min;
    public final int max;
    public final boolean isVip;

    public CommFontSizeFeature() {
        this(14);
    }

    public CommFontSizeFeature(int defSize) {
        this(false, defSize, 8, 60);
    }

    /** A design's own default and range (FontSizeDesign.applyFontSize). */
    public CommFontSizeFeature(boolean isVip, int defSize, int min, int max) {
        this.isVip = isVip;
        this.defSize = defSize;
        this.min = min;
        this.max = max;
    }

    public static int getFontSize(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_font_size);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return defSize;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }

    @Override
    public String format(int progress) {
        return progress + "sp";
    }
}
