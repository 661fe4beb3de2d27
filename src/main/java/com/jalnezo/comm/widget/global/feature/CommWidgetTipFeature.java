/*
 * Read-only row that shows a usage note, with a title above it when one is given. It stores
 * nothing in the style and does not react to style changes. Its text is set once, in onInit.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureWidgetTipBinding;

import unnamed.WidgetStyle;

/**
 * A note on how to use the widget, under a title when one is given.
 */
public class CommWidgetTipFeature extends AbsVBFeature<CommViewFeatureWidgetTipBinding> {
    public final String title;
    public final String tip;

    public CommWidgetTipFeature(String tip) {
        this(null, tip);
    }

    public CommWidgetTipFeature(String title, String tip) {
        this.title = title;
        this.tip = tip;
    }

    @Override
    public void onInit(WidgetStyle style) {
        // Only a null title hides the title view; an empty string still leaves an empty title
        // shown.
        if (title == null) {
            vb.commViewFeatureTitleTv.setVisibility(View.GONE);
        } else {
            vb.commViewFeatureTitleTv.setText(title);
        }
        vb.commViewFeatureWidgetTipTv.setText(tip);
    }
}
