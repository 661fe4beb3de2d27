/*
 * Radio row that stores horizontal text alignment under "text_gravity" as a Gravity constant. The
 * values and labels pair by index: LEFT with left, CENTER_HORIZONTAL with centre, RIGHT with
 * right. The row's default is whatever def the creator passes.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetStyle;

/**
 * How the text lines up inside its view ("text_gravity": left, centre, right).
 */
public class CommTextGravityFeature extends AbsCommRadioFeature {
    public static final String STYLE_KEY = "text_gravity";

    public final String title;
    public final int def;

    public CommTextGravityFeature(String title, int def) {
        this.title = title;
        this.def = def;
    }

    public static int getGravity(WidgetStyle style) {
        // Returns Gravity.NO_GRAVITY when unset, not this row's def, so the widget decides its own
        // fallback.
        return style.get(Gravity.NO_GRAVITY, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return def;
    }

    @Override
    public int[] getValues() {
        return new int[]{Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    }

    @Override
    public String[] getLabels() {
        return new String[]{getString(R.string.gravity_left), getString(R.string.gravity_center),
                getString(R.string.gravity_right)};
    }
}
