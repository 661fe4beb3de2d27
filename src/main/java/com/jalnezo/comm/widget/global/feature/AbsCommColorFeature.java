package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;

import unnamed.ColorLibDialog;
import unnamed.ColorPaletteDialog;
import unnamed.WidgetStyle;

/**
 * A row that sets one colour of the style: a swatch row, the palette and the colour library.
 * Subclasses say how the colour is stored and set the reset back to the widget's own colour.
 */
public abstract class AbsCommColorFeature extends AbsVBFeature<CommViewFeatureTemplateColorBinding> {

    public abstract String getTitle();

    /** The stored colour, or def when none is stored. */
    public abstract int readColor(WidgetStyle style, int def);

    public abstract void notifyColor(int color);

    @Override
    public void onInit(WidgetStyle style) {
        vb.colorTitleNormal.setText(getTitle());
        // This row sets colour only, so the template's chip and alpha controls are hidden.
        vb.allTpChip.setVisibility(View.GONE);
        vb.alphaTitleNormal.setVisibility(View.GONE);
        vb.alphaTitleVip.setVisibility(View.GONE);
        vb.commTemplateColorAlphaSeekBar.setVisibility(View.GONE);
        // The palette opens on the stored colour, or 0xFFFFFF when none is stored; the picker in
        // onStyleChange falls back to 0.
        vb.paletteChip.setOnClickListener(v ->
                new ColorPaletteDialog(getContext(), readColor(getStyle(), 0xFFFFFF), this::notifyColor).show());
        // All three ways of picking end in notifyColor, which decides how the colour is stored.
        vb.colorLibChip.setOnClickListener(v -> new ColorLibDialog(getContext(), this::notifyColor).show());
        vb.colorPicker.setOnColorPickedListener(this::notifyColor);
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        vb.colorPicker.setCurrentColor(readColor(style, 0));
    }
}
