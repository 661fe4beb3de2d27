/*
 * Shows one titled on/off switch whose state is kept under the "boolean_switch_0" style key. The
 * only constructor sets isVip and checked to true, so onInit fills the VIP title view and hides
 * the normal one. It then sets the switch from the style and attaches a CheckedChangeListener
 * built from this feature and 1.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBooleanSwitch0Binding;

import unnamed.WidgetStyle;
import unnamed.CheckedChangeListener;

public class CommTemplateBooleanSwitch0Feature extends AbsVBFeature<CommViewFeatureBooleanSwitch0Binding> {
    public final String title;
    public final boolean checked;
    public final boolean isVip;

    public CommTemplateBooleanSwitch0Feature(String title) {
        this.isVip = true;
        this.title = title;
        this.checked = true;
    }

    @Override
    public final void onInit(WidgetStyle style) {
        if (isVip) {
            vb.vipBooleanTitleTv.setText(title);
            vb.vipBooleanTitleTv.setVisibility(View.VISIBLE);
            vb.normalBooleanTitleTv.setVisibility(View.GONE);
        } else {
            vb.normalBooleanTitleTv.setText(title);
            vb.normalBooleanTitleTv.setVisibility(View.VISIBLE);
            vb.vipBooleanTitleTv.setVisibility(View.GONE);
        }
        // The switch is set from the style before its listener is attached, so this first
        // setChecked reaches no change listener of this feature.
        onStyleChange(style);
        vb.cbBooleanSwitch0.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
    }

    @Override
    public final void onStyleChange(WidgetStyle style) {
        // When the style has no "boolean_switch_0" entry, the checked field (true) is used.
        vb.cbBooleanSwitch0.setChecked((Boolean) style.get(checked, boolean.class, "boolean_switch_0"));
    }
}
