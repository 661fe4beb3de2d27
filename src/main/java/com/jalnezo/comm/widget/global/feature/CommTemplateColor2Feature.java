/*
 * Edits the third template colour slot, kept under "template_color_2" and
 * "template_color_alpha_2". The only constructor sets alphaEnabled to true, so onInit always shows
 * the VIP alpha title with the seek bar, then wires the reset, palette, library and picker
 * listeners. onStyleChange reads the colour and alpha back into the picker and seek bar. Seek bar
 * moves pass through onAlphaChange, which stores the new alpha for a VIP user and re-applies the
 * style otherwise. notifyColor stores a picked colour with an alpha of 0 or 255.
 */
package com.jalnezo.comm.widget.global.feature;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.util.HashMap;

import unnamed.WidgetStyle;
import unnamed.ViewClickHandler;
import unnamed.ClickDispatcherA;
import unnamed.ActionClickListener3;
import unnamed.ActionCallback2;
import unnamed.StyleMapUtil;
import unnamed.VipUtil;
import unnamed.AlphaUtil;

public class CommTemplateColor2Feature extends AbsVBFeature<CommViewFeatureTemplateColorBinding> {
    public final String title;
    public final Boolean alphaEnabled;
    public final String alphaTitle;
    /**
     * Fixed at 0xFF; it is used only as the fallback when the style has no alpha entry.
     */
    public final int alpha = 0xFF;

    public CommTemplateColor2Feature(String title, String alphaTitle) {
        this.title = title;
        this.alphaEnabled = true;
        this.alphaTitle = alphaTitle;
    }

    public static void onAlphaChange(CommTemplateColor2Feature feature, int progress) {
        // alphaEnabled is always true here, so for a non-VIP user every seek bar move is reverted
        // by re-applying the style.
        if (feature.alphaEnabled && !VipUtil.isVip(feature.getContext())) {
            // 无权限
            feature.onStyleChange(feature.getStyle());
            return;
        }
        feature.notifyStyle("template_color_alpha_2", AlphaUtil.toAlpha(progress));
    }

    public static int loadColorWithAlpha(WidgetStyle style, int defaultColor, int defaultAlpha) {
        int color = (Integer) style.get(defaultColor, int.class, "template_color_2");
        int alpha = (Integer) style.get(defaultAlpha, int.class, "template_color_alpha_2");
        // The stored alpha replaces the colour's top byte, so alpha 0 with colour 0xFFFFFFFF gives
        // 0x00FFFFFF.
        return (alpha << 24) | color & 0xFFFFFF;
    }

    @Override
    public final void onInit(WidgetStyle style) {
        vb.colorTitleNormal.setText(title);
        vb.resetTv.setOnClickListener(new ActionClickListener3(this,  8));
        if (null == alphaEnabled) {
            vb.alphaTitleNormal.setVisibility(View.GONE);
            vb.alphaTitleVip.setVisibility(View.GONE);
            vb.commTemplateColorAlphaSeekBar.setVisibility(View.GONE);
        } else if (alphaEnabled) {
            vb.alphaTitleNormal.setVisibility(View.GONE);
            vb.alphaTitleVip.setVisibility(View.VISIBLE);
            vb.alphaTitleVip.setText(alphaTitle);
            vb.commTemplateColorAlphaSeekBar.setVisibility(View.VISIBLE);
        } else {
            vb.alphaTitleNormal.setVisibility(View.VISIBLE);
            vb.alphaTitleNormal.setText(alphaTitle);
            vb.alphaTitleVip.setVisibility(View.GONE);
            vb.commTemplateColorAlphaSeekBar.setVisibility(View.VISIBLE);
        }
        vb.paletteChip.setOnClickListener(new ViewClickHandler(4, this, style));
        vb.colorLibChip.setOnClickListener(new ClickDispatcherA(this, 6));
        vb.colorPicker.setOnColorPickedListener(new ActionCallback2(this, 6));
        // The range is fixed at 0–100 before the listener is attached.
        vb.commTemplateColorAlphaSeekBar.setMax(100);
        vb.commTemplateColorAlphaSeekBar.setMin(0);
        // Press, release and end of drag all call onAlphaChange.
        vb.commTemplateColorAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onDown(int progress) {
                onAlphaChange(CommTemplateColor2Feature.this, progress);
            }
            @Override
            public void onUp(int progress) {
                onAlphaChange(CommTemplateColor2Feature.this, progress);
            }
            @Override
            public void onStopTrackingTouch(int progress) {
                onAlphaChange(CommTemplateColor2Feature.this, progress);
            }
        });
    }

    @Override
    public final void onStyleChange(WidgetStyle style) {
        // A missing colour shows as 0.
        vb.colorPicker.setCurrentColor((Integer) style.get(0, int.class, "template_color_2"));
        int a = (Integer) style.get(alpha, int.class, "template_color_alpha_2");
        vb.commTemplateColorAlphaSeekBar.setProgress(AlphaUtil.toProgress(a));
    }

    public final void notifyColor(int color) {
        // Transparent picks store alpha 0, and all others store 255, in a single map sent with one
        // notifyStyle.
        if (Color.alpha(color) == 0){
            HashMap<String, Object> map = new HashMap<>();
            StyleMapUtil.putTwoEntries(color, map, "template_color_2", 0, "template_color_alpha_2");
            notifyStyle(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            StyleMapUtil.putTwoEntries(color, map, "template_color_2", 255, "template_color_alpha_2");
            notifyStyle(map);
        }
    }
}
