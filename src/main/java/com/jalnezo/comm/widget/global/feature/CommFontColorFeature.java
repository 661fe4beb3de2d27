package com.jalnezo.comm.widget.global.feature;

import unnamed.ActionCallback2;
import unnamed.ClickActionHandler;
import android.graphics.Color;

import com.example.raccoon.dialogwidget.R;

import unnamed.DarkModeUtils;
import unnamed.WidgetStyle;

/**
 * The text colour ("font_color"). Without one the widget's own colour is used, in night mode the
 * dark-mode setting's text colour.
 */
public class CommFontColorFeature extends AbsCommColorFeature {
    public static final String STYLE_KEY = "font_color";

    public static int getFontColor(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    /** Night (true): the dark-mode text colour, else black, when the style has none. */
    public static int getFontColor(WidgetStyle style, boolean night) {
        // A stored colour wins even in night mode. Without one, night gives
        // DarkModeUtils.fontColor and day gives Color.BLACK.
        return getFontColor(style, night ? DarkModeUtils.fontColor : Color.BLACK);
    }

    public static int getColor(WidgetStyle style, int def) {
        return getFontColor(style, def);
    }

    public static int get(WidgetStyle style, int def) {
        return getFontColor(style, def);
    }

    public static int fontColor(WidgetStyle style, int def) {
        return getFontColor(style, def);
    }

    public static int fontColor(WidgetStyle style, boolean night) {
        return getFontColor(style, night);
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_font_color);
    }

    @Override
    public int readColor(WidgetStyle style, int def) {
        return getFontColor(style, def);
    }

    @Override
    public void notifyColor(int color) {
        setFontColor(color);
    }

    public void setFontColor(int color) {
        notifyStyle(STYLE_KEY, color);
    }

    /** Drops the stored colour: the widget draws its own again. */
    public void resetColor() {
        // The key is removed from the style itself first; notifyStyle() without values then passes
        // the change on.
        getStyle().remove(STYLE_KEY);
        notifyStyle();
    }

    @Override
    public void onInit(WidgetStyle style) {
        super.onInit(style);
        vb.resetTv.setOnClickListener(v -> resetColor());
        vb.paletteChip.setOnClickListener(new ClickActionHandler(5, this, style));
        // A colour picked from the swatches goes to this row through CommFontColorFeature$1.
        vb.colorPicker.setOnColorPickedListener(new ActionCallback2(new CommFontColorFeature$1(this), 4));
    }
}
