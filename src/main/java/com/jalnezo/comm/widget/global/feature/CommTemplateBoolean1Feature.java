/*
 * Keeps a two-way choice for the widget under "boolean_1" and shows it as a titled radio row; an
 * unset key reads as true, so the first option is selected. onInit builds the title and two
 * buttons with fixed resource ids, checks the one matching the stored value, and only then
 * attaches SettingRadioListener, so the initial check is not reported as a user change. Widgets
 * read the value through the static getters.
 */
package com.jalnezo.comm.widget.global.feature;

import android.widget.RadioButton;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureRadioBinding;

import unnamed.SettingRadioListener;
import unnamed.WidgetStyle;

/**
 * A widget's own choice between two options, slot 1 ("boolean_1": true for the first option, the
 * default), e.g. whether weeks start on Monday.
 */
public class CommTemplateBoolean1Feature extends AbsVBFeature<CommViewFeatureRadioBinding> {
    public static final String STYLE_KEY = "boolean_1";

    public final String title;
    public final String trueLabel;
    public final String falseLabel;

    public CommTemplateBoolean1Feature(String title, String trueLabel, String falseLabel) {
        this.title = title;
        this.trueLabel = trueLabel;
        this.falseLabel = falseLabel;
    }

    /**
     * An absent key yields true, the first option.
     */
    public static boolean getValue(WidgetStyle style) {
        return style.get(true, boolean.class, STYLE_KEY);
    }

    /**
     * Returns exactly getValue, so true means weeks start on Monday.
     */
    public static boolean isMondayFirst(WidgetStyle style) {
        return getValue(style);
    }

    @Override
    public void onInit(WidgetStyle style) {
        vb.featureTitleTv.setText(title);
        addButton(R.id.template_boolean1_show_rb, trueLabel);
        addButton(R.id.template_boolean1_hide_rb, falseLabel);
        onStyleChange(style);
        vb.radioGroup.setOnCheckedChangeListener(new SettingRadioListener(this, style));
    }

    private void addButton(int id, String label) {
        RadioButton button = new RadioButton(getContext());
        button.setId(id);
        button.setText(label);
        vb.radioGroup.addView(button);
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        // true checks the first button (trueLabel), false the second (falseLabel).
        vb.radioGroup.check(getValue(style) ? R.id.template_boolean1_show_rb : R.id.template_boolean1_hide_rb);
    }
}
