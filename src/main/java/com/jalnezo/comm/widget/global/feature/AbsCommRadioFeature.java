/*
 * Builds a radio row from a subclass's parallel values and labels and keeps its checked button in
 * step with the stored style value. onInit adds one button per value, checks the stored one
 * through onStyleChange, and only then installs the listener, so setup writes nothing; a user's
 * pick goes through notifyStyle under getStyleKey.
 */
package com.jalnezo.comm.widget.global.feature;

import android.widget.RadioButton;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureRadioBinding;

import unnamed.WidgetStyle;

/**
 * A row that picks one of a few whole-number values (a gravity, for instance).
 */
public abstract class AbsCommRadioFeature extends AbsVBFeature<CommViewFeatureRadioBinding> {

    public abstract String getTitle();

    public abstract String getStyleKey();

    public abstract int getDefault();

    public abstract int[] getValues();

    public abstract String[] getLabels();

    @Override
    public void onInit(WidgetStyle style) {
        vb.featureTitleTv.setText(getTitle());
        int[] values = getValues();
        String[] labels = getLabels();
        for (int i = 0; i < values.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are index plus one, which the listener undoes with checkedId - 1; labels
            // needs at least as many entries as values.
            button.setId(i + 1);
            button.setText(labels[i]);
            vb.radioGroup.addView(button);
        }
        onStyleChange(style);
        vb.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int value = values[checkedId - 1];
            // Skips the write when the pick already equals the stored value, as happens when
            // onStyleChange checks a button.
            if (value != getStyle().get(getDefault(), int.class, getStyleKey())) {
                notifyStyle(getStyleKey(), value);
            }
        });
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        int value = style.get(getDefault(), int.class, getStyleKey());
        int[] values = getValues();
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value && vb.radioGroup.getCheckedRadioButtonId() != i + 1) {
                vb.radioGroup.check(i + 1);
            }
        }
    }
}
