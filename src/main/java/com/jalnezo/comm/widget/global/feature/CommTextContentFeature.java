package com.jalnezo.comm.widget.global.feature;

import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTextBinding;

import unnamed.ActionClickListener3;
import unnamed.WidgetStyle;

/**
 * The widget's text ("text_content"): shown in the row, edited in a dialog (ActionClickListener3 12);
 * the widget's own text (key) is the default. A text of another style key extends it with that key.
 */
public class CommTextContentFeature extends AbsVBFeature<CommViewFeatureTextBinding> {
    public static final String STYLE_KEY = "text_content";

    public final String title;
    /** The widget's own text, shown while none is set. */
    public final String key;

    /**
     * With no title, the row shows the generic text-content label.
     */
    public CommTextContentFeature(String defText) {
        this(null, defText);
    }

    public CommTextContentFeature(String title, String defText) {
        this.title = title;
        this.key = defText;
    }

    /**
     * Reads "text_content" only, never a subclass's key.
     */
    public static String getTextContent(WidgetStyle style, String def) {
        return style.get(def, String.class, STYLE_KEY);
    }

    public static String getText(WidgetStyle style, String def) {
        return getTextContent(style, def);
    }

    @Override
    public void onInit(WidgetStyle style) {
        // A null or empty title falls back to the generic label.
        vb.featureTitleTv.setText(TextUtils.isEmpty(title) ? getString(R.string.design_text_content) : title);
        vb.contentTv.setOnClickListener(new ActionClickListener3(this, 12));
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        // Reads through getStyleKey(), so a subclass shows the text stored under its own key, with
        // the same default.
        vb.contentTv.setText(style.get(key, String.class, getStyleKey()));
    }

    /**
     * Text rows with another key override this; onStyleChange reads through it.
     */
    public String getStyleKey() {
        return STYLE_KEY;
    }
}
