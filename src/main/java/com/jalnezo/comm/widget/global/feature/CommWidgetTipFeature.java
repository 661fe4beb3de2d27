package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureWidgetTipBinding;

import unnamed.WidgetStyle;

/**
 * A note on how to use the widget.
 */
public class CommWidgetTipFeature extends AbsVBFeature<CommViewFeatureWidgetTipBinding> {
    public final String tip;

    public CommWidgetTipFeature(String tip) {
        this.tip = tip;
    }

    @Override
    public void onInit(WidgetStyle style) {
        vb.commViewFeatureTitleTv.setVisibility(View.GONE);
        vb.commViewFeatureWidgetTipTv.setText(tip);
    }
}
