package com.jalnezo.comm.widget.global.feature;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureRadioBinding;

import unnamed.FeatureRadioListener;
import unnamed.WidgetStyle;

/**
 * The "square" design option: the widget keeps a square shape, its background fitted to the
 * square rather than cropped to fill the widget. The same reading goes by the names the widgets
 * use. As a design row it picks the shape: normal or square ("shape_type").
 */
public class CommSquareFeature extends AbsVBFeature<CommViewFeatureRadioBinding> {
    public static final String STYLE_KEY = "shape_type";

    public final boolean defSquare;
    /** A widget of a fixed shape: the shape cannot be picked, a tap says why (fixedTipResId). */
    public boolean isFixed;
    public int fixedTipResId;

    public CommSquareFeature() {
        this(false);
    }

    public CommSquareFeature(boolean defSquare) {
        this.defSquare = defSquare;
    }

    public static boolean isSquare(WidgetStyle style, boolean def) {
        // Every alias below reads this same "shape_type" value.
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
        // A square widget fits its background whole; otherwise the background is cropped to fill.
        return isSquare(style, def);
    }

    @Override
    public void onInit(WidgetStyle style) {
        vb.featureTitleTv.setText(R.string.design_square_title);
        addButton(R.id.normal_rb, R.string.design_shape_normal);
        addButton(R.id.square_rb, R.string.design_square);
        // The stored shape is checked before the listener is set, because RadioGroup.check would
        // otherwise fire it as if the user had picked.
        onStyleChange(style);
        vb.radioGroup.setOnCheckedChangeListener(new FeatureRadioListener(this, 1));
        if (isFixed) {
            // Each button is disabled so the stored shape stays as shown; the row's own click
            // listener then gives fixedTipResId.
            for (int i = 0; i < vb.radioGroup.getChildCount(); i++) {
                vb.radioGroup.getChildAt(i).setEnabled(false);
            }
            vb.getRoot().setOnClickListener(v -> toast(fixedTipResId));
        }
    }

    private void addButton(int id, int labelResId) {
        RadioButton button = new RadioButton(getContext());
        // Resource ids are used so that onStyleChange can check a button by id.
        button.setId(id);
        button.setText(labelResId);
        vb.radioGroup.addView(button);
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        // defSquare decides the shape for a style without "shape_type".
        vb.radioGroup.check(isSquare(style, defSquare) ? R.id.square_rb : R.id.normal_rb);
    }
}
