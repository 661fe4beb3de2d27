package com.jalnezo.comm.widget.global.feature;

import unnamed.AlphaUtil;
import unnamed.DialogClickListener2;

/**
 * The opacity rows CommBgAlphaFeature and CommFontAlphaFeature: an alpha (0-255) shown in percent;
 * VIP only: for other users the slider goes back. Each row keeps it under its own style key.
 */
public abstract class AbsCommAlphaFeature extends AbsCommSeekbarFeature {
    public final int defAlpha;

    protected AbsCommAlphaFeature(int defAlpha) {
        this.defAlpha = defAlpha;
    }

    @Override
    public boolean canChange() {
        // Checked on every slider event; false redraws the stored alpha.
        return DialogClickListener2.isVip(getContext());
    }

    @Override
    public int getDefault() {
        return defAlpha;
    }

    @Override
    public int getMax() {
        // The slider runs in percent, 0-100; the stored alpha stays 0-255, and AlphaUtil converts
        // both ways.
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
