package com.jalnezo.comm.widget.global.feature;

import unnamed.DialogClickListener2;

/**
 * The number rows CommTemplateProgress0/1/2Feature: a widget's own setting with the title, default
 * and range the design gives; each row keeps it under its own style key. A row the design marks
 * VIP changes for VIP users only.
 */
public abstract class AbsCommTemplateProgressFeature extends AbsCommSeekbarFeature {
    public final String title;
    public final int defValue;
    public final int min;
    public final int max;
    public final boolean isVip;

    /**
     * min and max are the slider's range as given; the style key comes from the subclass.
     */
    protected AbsCommTemplateProgressFeature(String title, int defValue, int min, int max, boolean isVip) {
        this.title = title;
        this.defValue = defValue;
        this.min = min;
        this.max = max;
        this.isVip = isVip;
    }

    @Override
    public boolean canChange() {
        // A row not marked VIP always changes; a VIP row changes only for VIP users, otherwise the
        // slider goes back.
        return !isVip || DialogClickListener2.isVip(getContext());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getDefault() {
        return defValue;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }
}
