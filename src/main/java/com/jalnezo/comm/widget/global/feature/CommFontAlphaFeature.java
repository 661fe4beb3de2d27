/*
 * Supplies the text opacity row's key, title and default to the alpha base class, and gives
 * widgets static readers for the stored value.
 */
package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * The text's opacity ("font_alpha", 0-255, shown in percent); VIP only: for other users the
 * slider goes back.
 */
public class CommFontAlphaFeature extends AbsCommAlphaFeature {
    public static final String STYLE_KEY = "font_alpha";

    public CommFontAlphaFeature() {
        // 255 is full opacity, so a design that passes nothing shows the text unfaded.
        this(255);
    }

    public CommFontAlphaFeature(int defAlpha) {
        super(defAlpha);
    }

    public static int getFontAlpha(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    /**
     * Gives the same result as getFontAlpha under a second name for callers.
     */
    public static int getAlpha(WidgetStyle style, int def) {
        return getFontAlpha(style, def);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_font_alpha);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
