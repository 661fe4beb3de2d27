package com.jalnezo.comm.widget.global.feature;

import unnamed.CallbackHub;
import unnamed.ClickDispatcher2;
import unnamed.FeatureActionListener;
import unnamed.ViewClickHandler2;
import unnamed.WidgetStyle;

/**
 * Colour row for template slot 3 ("template_color_3"), without an alpha slider: a swatch is stored
 * with alpha 255, a transparent one with 0 ("template_color_alpha_3", CallbackHub 5); the reset
 * drops both (ClickDispatcher2 11).
 */
public class CommTemplateColor3Feature extends AbsCommColorFeature {
    public static final String STYLE_KEY = "template_color_3";

    public final String title;

    public CommTemplateColor3Feature(String title) {
        this.title = title;
    }

    /**
     * The stored ARGB colour, or defaultColor when none is set; alpha is kept under its own key.
     */
    public static int loadColor(WidgetStyle style, int defaultColor) {
        return style.get(defaultColor, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int readColor(WidgetStyle style, int def) {
        return loadColor(style, def);
    }

    @Override
    public void notifyColor(int color) {
        // Stores only the colour under this slot's key; the picker callback stores alpha
        // separately.
        notifyStyle(STYLE_KEY, color);
    }

    /** The palette's pick (FeatureActionListener 3, DispatchCallback 9), stored as notifyColor stores it. */
    public void setTemplateColor(int color) {
        notifyColor(color);
    }

    @Override
    public void onInit(WidgetStyle style) {
        // Runs before the listeners below, so these click listeners take the place of any the base
        // set on the same views.
        super.onInit(style);
        vb.resetTv.setOnClickListener(new ClickDispatcher2(this, 11));
        vb.paletteChip.setOnClickListener(new FeatureActionListener(3, this, style));
        vb.colorLibChip.setOnClickListener(new ViewClickHandler2(this, 7));
        vb.colorPicker.setOnColorPickedListener(new CallbackHub(this, 5));
    }
}
