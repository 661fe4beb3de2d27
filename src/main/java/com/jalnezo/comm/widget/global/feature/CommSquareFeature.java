package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * The "square" design option: the widget keeps a square shape, its background fitted to the
 * square rather than cropped to fill the widget. The same reading goes by the names the widgets
 * use. As a design row it is a switch.
 */
public class CommSquareFeature extends AbsCommSwitchFeature {
    public static final String STYLE_KEY = "square";

    public final boolean defSquare;
    /** A widget of a fixed shape: the switch cannot be turned, a tap says why (fixedTipResId). */
    public boolean isFixed;
    public int fixedTipResId;

    public CommSquareFeature() {
        this(false);
    }

    public CommSquareFeature(boolean defSquare) {
        this.defSquare = defSquare;
    }

    public static boolean isSquare(WidgetStyle style, boolean def) {
        return style.get(def, boolean.class, STYLE_KEY);
    }

    public static boolean isEnabled(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    public static boolean getEnabled(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    public static boolean isSquareEnabled(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    public static boolean get(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    /** A square widget shows its background whole (fit centre), otherwise cropped to fill. */
    public static boolean isFitCenter(WidgetStyle style, boolean def) {
        return isSquare(style, def);
    }

    @Override
    public void onInit(WidgetStyle style) {
        super.onInit(style);
        if (isFixed) {
            vb.cbBooleanSwitch0.setEnabled(false);
            vb.getRoot().setOnClickListener(v -> toast(fixedTipResId));
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_square);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public boolean getDefault() {
        return defSquare;
    }
}
