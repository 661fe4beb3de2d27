package com.jalnezo.comm.widget.global.feature;

import unnamed.ActionClickListener3;
import unnamed.WidgetStyle;

/**
 * The widget's first template text ("string_0"): the text row of CommTextContentFeature under its
 * own key, edited with the hint, when given (ActionClickListener3 10); the widget's own text is the
 * default.
 */
public class CommTemplateString0Feature extends CommTextContentFeature {
    public static final String STYLE_KEY = "string_0";

    public final String hint;

    public CommTemplateString0Feature(String title, String defText, String hint) {
        super(title, defText);
        this.hint = hint;
    }

    /**
     * The text under "string_0", or def when none is set.
     */
    public static String getString0(WidgetStyle style, String def) {
        return style.get(def, String.class, STYLE_KEY);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public void onInit(WidgetStyle style) {
        // Runs first, so the listener below takes the place of the one the base sets on contentTv,
        // and the dialog gets this row's hint.
        super.onInit(style);
        vb.contentTv.setOnClickListener(new ActionClickListener3(this, 10));
    }
}
