package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.AlphaUtil;
import unnamed.DialogClickListener2;
import unnamed.WidgetStyle;

/**
 * The text's opacity ("font_alpha", 0-255, shown in percent); VIP only: for other users the
 * slider goes back.
 */
public class CommFontAlphaFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "font_alpha";

    public final int defAlpha;

    public CommFontAlphaFeature() {
        this(255);
    }

    public CommFontAlphaFeature(int defAlpha) {
        this.defAlpha = defAlpha;
    }

    public static int getFontAlpha(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    public static int getAlpha(WidgetStyle style, int def) {
        return getFontAlpha(style, def);
    }

    @Override
    public boolean canChange() {
        return DialogClickListener2.isVip(getContext());
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_font_alpha);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return defAlpha;
    }

    @Override
    public int getMax() {
        return 100;
    }

    @Override
    public int toProgress(int value) {
        return AlphaUtil.toProgress(value);
    }

    @Override
    public int toValue(int progress) {
        return AlphaUtil.toAlpha(progress);
    }

    @Override
    public String format(int progress) {
        return progress + "%";
    }
}
