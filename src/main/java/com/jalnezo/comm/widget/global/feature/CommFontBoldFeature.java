/*
 * Binds the bold switch to "font_bold": the constructor's int default becomes the switch's boolean
 * default, and isBold reads the stored flag.
 */
package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * Bold text ("font_bold"); the argument is the default, 1 for bold.
 */
public class CommFontBoldFeature extends AbsCommSwitchFeature {
    public static final String STYLE_KEY = "font_bold";

    public final int defBold;

    public CommFontBoldFeature() {
        // 0 means the text is not bold by default.
        this(0);
    }

    public CommFontBoldFeature(int defBold) {
        this.defBold = defBold;
    }

    /**
     * Static, so it passes false as the fallback rather than any design's defBold.
     */
    public static boolean isBold(WidgetStyle style) {
        return style.get(false, boolean.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_font_bold);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public boolean getDefault() {
        // Only exactly 1 counts as bold; 0 or any other number gives a plain default.
        return defBold == 1;
    }
}
