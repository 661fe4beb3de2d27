package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * The background's opacity ("bg_alpha", 0-255, shown in percent); VIP only: for other users the
 * slider goes back.
 */
public class CommBgAlphaFeature extends AbsCommAlphaFeature {
    public static final String STYLE_KEY = "bg_alpha";

    /** The row's own title; null shows the usual background-alpha title. */
    public String title;

    public CommBgAlphaFeature() {
        // 255 is fully opaque, the default for both the untitled and the titled row.
        this(255);
    }

    public CommBgAlphaFeature(String title) {
        this(255);
        this.title = title;
    }

    public CommBgAlphaFeature(int defAlpha) {
        super(defAlpha);
    }

    public static int getBgAlpha(WidgetStyle style, int def) {
        // Reads with the caller's default, not the row's defAlpha; they must be equal for widget
        // and row to agree when nothing is stored.
        return style.get(def, int.class, STYLE_KEY);
    }

    public static int getAlpha(WidgetStyle style, int def) {
        return getBgAlpha(style, def);
    }

    @Override
    public String getTitle() {
        return title != null ? title : getString(R.string.design_bg_alpha);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
