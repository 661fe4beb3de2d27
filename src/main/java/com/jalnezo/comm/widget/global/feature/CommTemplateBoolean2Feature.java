/*
 * Keeps a two-way choice under "boolean_2" as a radio row; an unset key reads as false, so the
 * second option is selected. The two buttons get plain ids 1 and 2 in creation order, and the
 * listener and onStyleChange both map id 1 to true and id 2 to false.
 */
package com.jalnezo.comm.widget.global.feature;

import android.widget.RadioButton;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureRadioBinding;
import unnamed.WidgetStyle;

/**
 * A widget's own choice between two options, slot 2 ("boolean_2": true for the first option,
 * false for the second, the default), e.g. the calendar's right panel: lunar date or holidays.
 */
public class CommTemplateBoolean2Feature extends AbsVBFeature<CommViewFeatureRadioBinding> {
    public static final String STYLE_KEY = "boolean_2";

    public final String title;
    public final String trueLabel;
    public final String falseLabel;

    public CommTemplateBoolean2Feature(String title, String trueLabel, String falseLabel) {
        this.title = title;
        this.trueLabel = trueLabel;
        this.falseLabel = falseLabel;
    }

    @Override
    public void onInit(WidgetStyle style) {
        vb.featureTitleTv.setText(title);
        String[] labels = {trueLabel, falseLabel};
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // trueLabel gets id 1 and falseLabel id 2.
            button.setId(i + 1);
            button.setText(labels[i]);
            vb.radioGroup.addView(button);
        }
        // The initial check happens before the listener is attached, so it writes nothing.
        onStyleChange(style);
        vb.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than 1 counts as false.
            boolean value = checkedId == 1;
            // Writes only when the choice differs from the stored value (default false), so a
            // check made by onStyleChange stores nothing.
            if (value != getStyle().get(false, boolean.class, STYLE_KEY)) {
                notifyStyle(STYLE_KEY, value);
            }
        });
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        int id = style.get(false, boolean.class, STYLE_KEY) ? 1 : 2;
        // Skips the check when that button is already selected, which avoids a redundant listener
        // call.
        if (vb.radioGroup.getCheckedRadioButtonId() != id) {
            vb.radioGroup.check(id);
        }
    }
}
