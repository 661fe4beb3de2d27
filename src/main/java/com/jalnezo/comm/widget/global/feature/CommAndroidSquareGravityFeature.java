/*
 * Offers nine Gravity combinations as a radio row stored under "square_gravity", and gives widgets
 * static readers that fall back to a default the caller supplies. getGravity, gravity and
 * gravityFor all return the same stored value.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * Where a square widget sits inside the space the home screen gives it ("square_gravity", one of
 * nine places); each widget reads it with its own default.
 */
public class CommAndroidSquareGravityFeature extends AbsCommRadioFeature {
    public static final String STYLE_KEY = "square_gravity";

    public final boolean isVip;

    public CommAndroidSquareGravityFeature() {
        this(false);
    }

    public CommAndroidSquareGravityFeature(boolean isVip) {
        this.isVip = isVip;
    }

    /**
     * Widgets pass their own def, so for an unset value they may get something other than this
     * row's TOP|LEFT default.
     */
    public static int getGravity(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    public static int gravity(WidgetStyle style, int def) {
        return getGravity(style, def);
    }

    public static int gravityFor(WidgetStyle style, int def) {
        return getGravity(style, def);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_layout_gravity);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return Gravity.TOP | Gravity.LEFT;
    }

    @Override
    public int[] getValues() {
        // Values run row by row, top to bottom and left to right, each matching the arrow label at
        // the same index: Gravity.CENTER is the fifth entry and shows "·".
        return new int[]{
                Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.RIGHT,
                Gravity.CENTER_VERTICAL | Gravity.LEFT, Gravity.CENTER, Gravity.CENTER_VERTICAL | Gravity.RIGHT,
                Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.RIGHT};
    }

    @Override
    public String[] getLabels() {
        return new String[]{"↖", "↑", "↗", "←", "·", "→", "↙", "↓", "↘"};
    }
}
