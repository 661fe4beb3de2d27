/*
 * Avatar size slider whose default and upper bound come from the constructor, over a fixed 16 dp
 * floor; getHeadSize reads the stored value.
 */
package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * The avatar's size in dp ("head_size"), up to the size of the avatar's box in the layout.
 */
public class CommHeadSizeFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "head_size";

    public final int maxSize;
    public final int defSize;

    /**
     * Takes maxSize first, then defSize; swapping them would change the slider's range.
     */
    public CommHeadSizeFeature(int maxSize, int defSize) {
        this.maxSize = maxSize;
        this.defSize = defSize;
    }

    public static int getHeadSize(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_head_size);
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
        // This 16 dp floor applies whatever maxSize a widget passes.
        return 16;
    }

    @Override
    public int getMax() {
        return maxSize;
    }

    @Override
    public String format(int progress) {
        // Progress 40 shows as "40dp".
        return progress + "dp";
    }
}
