package com.jalnezo.comm.widget.global.feature;

import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.ActionClickListener3;
import unnamed.ClickHandler;
import unnamed.TemplateTextActionListener;
import unnamed.WidgetStyle;

/**
 * The background colour. It shares the "bg" key with the background picture: a colour is stored
 * as "color://&lt;argb&gt;", a picture as its file's path, so choosing one replaces the other. The
 * all-transparent chip stores transparent white and alpha 0 (ClickHandler 4); the reset drops it
 * (ActionClickListener3 5); the palette opens on the stored colour (TemplateTextActionListener 2).
 */
public class CommBgColorFeature extends AbsCommColorFeature {
    /**
     * "bg" also holds a picture's path, so a colour and a picture never coexist in one style:
     * writing one replaces the other.
     */
    public static final String STYLE_KEY = "bg";
    public static final String COLOR_SCHEME = "color://";

    /** The background colour, or def when the style has none (or a picture). */
    public static int getBgColor(WidgetStyle style, int def) {
        String bg = style.get(null, String.class, STYLE_KEY);
        // A missing key, a picture path and a malformed number all end at def.
        if (bg != null && bg.startsWith(COLOR_SCHEME)) {
            try {
                return Integer.parseInt(bg.substring(COLOR_SCHEME.length()));
            } catch (NumberFormatException ignored) {
            }
        }
        return def;
    }

    public static int getColor(WidgetStyle style, int def) {
        return getBgColor(style, def);
    }

    public static int loadColor(WidgetStyle style, int def) {
        return getBgColor(style, def);
    }

    /** Gives a style without a background this widget's own colour. */
    public static void setDefaultColor(WidgetStyle style, int color) {
        if (!style.has(STYLE_KEY)) {
            // Only a style without "bg" is written, so a stored colour or picture is never
            // replaced here.
            style.put(STYLE_KEY, COLOR_SCHEME + color);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.design_bg_color);
    }

    @Override
    public int readColor(WidgetStyle style, int def) {
        return getBgColor(style, def);
    }

    @Override
    public void notifyColor(int color) {
        setBgColor(color);
    }

    /**
     * A colour with alpha 0 (the all-transparent chip) makes the background's alpha 0 as well; a
     * colour picked after it makes the background opaque again, as a picked picture does.
     */
    public void setBgColor(int color) {
        // Colour and alpha go into one map so a single notifyStyle carries both.
        HashMap<String, Object> map = new HashMap<>();
        map.put(STYLE_KEY, COLOR_SCHEME + color);
        // Color.alpha(0x00FFFFFF) is 0. Only a stored alpha of 0 is lifted to 255; any other
        // stored alpha is kept.
        if (Color.alpha(color) == 0) {
            map.put(CommBgAlphaFeature.STYLE_KEY, 0);
        } else if (CommBgAlphaFeature.getAlpha(getStyle(), 255) == 0) {
            map.put(CommBgAlphaFeature.STYLE_KEY, 255);
        }
        notifyStyle(map);
    }

    @Override
    public void onInit(WidgetStyle style) {
        super.onInit(style);
        vb.resetTv.setOnClickListener(new ActionClickListener3(this, 5));
        // Only the background colour row shows the all-transparent chip.
        vb.allTpChip.setVisibility(View.VISIBLE);
        vb.allTpChip.setOnClickListener(new ClickHandler(this, 4));
        vb.paletteChip.setOnClickListener(new TemplateTextActionListener(2, this, style));
    }
}
