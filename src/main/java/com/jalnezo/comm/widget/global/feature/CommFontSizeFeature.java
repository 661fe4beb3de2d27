package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * The text size in sp ("font_size", 8-60 unless the widget narrows it); each widget reads it with its own default size.
 */
public class CommFontSizeFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "font_size";

    public final int defSize;
    private final int minSize;
    private final int maxSize;

    public CommFontSizeFeature() {
        this(14);
    }

    public CommFontSizeFeature(int defSize) {
        this(defSize, 8, 60);
    }

    /** A widget whose layout only fits sizes from minSize to maxSize. */
    public CommFontSizeFeature(int defSize, int minSize, int maxSize) {
        this.defSize = defSize;
        this.minSize = minSize;
        this.maxSize = maxSize;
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
        return minSize;
    }

    @Override
    public int getMax() {
        return maxSize;
    }

    @Override
    public String format(int progress) {
        return progress + "sp";
    }
}
