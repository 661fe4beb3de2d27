/*
 * Shows a switch row whose title appears in either the normal or the VIP text view, and mirrors
 * the stored boolean under getStyleKey, falling back to getDefault. Each toggle writes the new
 * state through notifyStyle.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBooleanSwitch0Binding;

import unnamed.WidgetStyle;

/**
 * A row that turns one style value on or off.
 */
public abstract class AbsCommSwitchFeature extends AbsVBFeature<CommViewFeatureBooleanSwitch0Binding> {

    public abstract String getTitle();

    public abstract String getStyleKey();

    public abstract boolean getDefault();

    /** A VIP setting shows its title in the VIP style. */
    public boolean isVipTitle() {
        return false;
    }

    @Override
    public void onInit(WidgetStyle style) {
        boolean vip = isVipTitle();
        vb.normalBooleanTitleTv.setText(getTitle());
        vb.vipBooleanTitleTv.setText(getTitle());
        // Exactly one of the two title views is visible, chosen by isVipTitle.
        vb.normalBooleanTitleTv.setVisibility(vip ? View.GONE : View.VISIBLE);
        vb.vipBooleanTitleTv.setVisibility(vip ? View.VISIBLE : View.GONE);
        // The switch is set before the listener exists, so loading the stored value at setup
        // writes nothing back.
        onStyleChange(style);
        vb.cbBooleanSwitch0.setOnCheckedChangeListener((buttonView, isChecked) -> notifyStyle(getStyleKey(), isChecked));
    }

    @Override
    public void onStyleChange(WidgetStyle style) {
        vb.cbBooleanSwitch0.setChecked(style.get(getDefault(), boolean.class, getStyleKey()));
    }
}
