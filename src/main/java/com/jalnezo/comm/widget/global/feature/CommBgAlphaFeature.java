package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.AlphaUtil;
import unnamed.DialogClickListener2;
import unnamed.WidgetStyle;

/**
 * The background's opacity ("bg_alpha", 0-255, shown in percent); VIP only: for other users the
 * slider goes back.
 */
public class CommBgAlphaFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "bg_alpha";

    public final int defAlpha;
    /** The row's own title; null shows the usual background-alpha title. */
    public String title;

    public CommBgAlphaFeature() {
        this(255);
    }

    public CommBgAlphaFeature(String title) {
        this(255);
        this.title = title;
    }

    public CommBgAlphaFeature(int defAlpha) {
        this.defAlpha = defAlpha;
    }

    public static int getBgAlpha(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    public static int getAlpha(WidgetStyle style, int def) {
        return getBgAlpha(style, def);
    }

    @Override
    public boolean canChange() {
        return DialogClickListener2.isVip(getContext());
    }

    @Override
    public String getTitle() {
        return title != null ? title : getString(R.string.design_bg_alpha);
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
