/*
 * Edits the second template colour slot, stored under "template_color_1" with its alpha under
 * "template_color_alpha_1". onInit sets the title, the alpha row chosen by alphaEnabled and the
 * chip visibility, then wires the reset, palette, library, picker and allTpChip listeners and a
 * 0–100 alpha seek bar. onStyleChange copies the stored colour and alpha into the picker and seek
 * bar. Seek bar events pass through onAlphaChange, which reverts the UI for a non-VIP user when
 * the alpha is gated and otherwise stores the new alpha. notifyColor writes a picked colour with
 * an alpha of 0 or 255.
 */
package com.jalnezo.comm.widget.global.feature;

import android.graphics.Color;
import android.view.View;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.util.HashMap;

import unnamed.WidgetStyle;
import unnamed.DispatchClickListener;
import unnamed.CallbackDispatcher;
import unnamed.TemplateEditActionListener;
import unnamed.ClickDispatcherA;
import unnamed.ClickDispatcher2;
import unnamed.StyleMapUtil;
import unnamed.VipUtil;
import unnamed.AlphaUtil;

public class CommTemplateColor1Feature extends AbsVBFeature<CommViewFeatureTemplateColorBinding> {
    public final String title;
    public Boolean alphaEnabled = null;
    public String alphaTitle;
    public int alpha = 0xFF;
    public final boolean allTpVisible;

    public CommTemplateColor1Feature(String title) {
        allTpVisible = false;
        this.title = title;
    }

    /**
     * The int argument is not read, so this constructor shows allTpChip whatever value is passed.
     */
    public CommTemplateColor1Feature(String title, int allTpVisible) {
        this.title = title;
        this.allTpVisible = true;
    }

    /**
     * Alpha is always VIP-gated with this constructor.
     */
    public CommTemplateColor1Feature(String title, String alphaTitle) {
        allTpVisible = false;
        this.title = title;
        this.alphaEnabled = true;
        this.alphaTitle = alphaTitle;
    }

    public CommTemplateColor1Feature(String title, boolean alphaEnabled, String alphaTitle, int alpha) {
        allTpVisible = false;
        this.title = title;
        this.alphaEnabled = alphaEnabled;
        this.alphaTitle = alphaTitle;
        this.alpha = alpha;
    }

    public static void onAlphaChange(CommTemplateColor1Feature feature, int progress) {
        // If the alpha is gated and the user is not VIP, the style is re-applied so the seek bar
        // returns to the stored alpha.
        if (feature.alphaEnabled && !VipUtil.isVip(feature.getContext())) {
            // 无权限
            feature.onStyleChange(feature.getStyle());
            return;
        }
        // AlphaUtil.toAlpha converts the progress to the value kept under the alpha key.
        feature.notifyStyle("template_color_alpha_1", AlphaUtil.toAlpha(progress));
    }

    public static int loadColor(WidgetStyle style, int defaultColor) {
        return (Integer) style.get(defaultColor, int.class, "template_color_1");
    }

    public static int loadColorWithAlpha(WidgetStyle style, int defaultColor, int defaultAlpha) {
        int color = (Integer) style.get(defaultColor, int.class, "template_color_1");
        int alpha = (Integer) style.get(defaultAlpha, int.class, "template_color_alpha_1");
        // The stored alpha replaces the colour's top byte; for example, alpha 0x40 with colour
        // 0xFF00FF00 gives 0x4000FF00.
        return (alpha << 24) | color & 0xFFFFFF;
    }

    @Override
    public final void onInit(WidgetStyle style) {
        // Only the (String, int) constructor makes this chip visible.
        vb.allTpChip.setVisibility(allTpVisible ? View.VISIBLE : View.GONE);
        vb.colorTitleNormal.setText(title);
        vb.resetTv.setOnClickListener(new ClickDispatcherA(this, 5));
        // A null alphaEnabled hides the whole alpha row, true shows the VIP title and false shows
        // the normal title.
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
        vb.paletteChip.setOnClickListener(new TemplateEditActionListener(2, this, style));
        vb.colorLibChip.setOnClickListener(new DispatchClickListener(this, 9));
        vb.colorPicker.setOnColorPickedListener(new CallbackDispatcher(this, 4));
        vb.allTpChip.setOnClickListener(new ClickDispatcher2(this, 10));
        // In this class the seek bar's position is set only by onStyleChange, not here.
        vb.commTemplateColorAlphaSeekBar.setMax(100);
        vb.commTemplateColorAlphaSeekBar.setMin(0);
        // Each of the three seek events routes to onAlphaChange, so a press alone already stores
        // or reverts the alpha.
        vb.commTemplateColorAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onDown(int progress) {
                onAlphaChange(CommTemplateColor1Feature.this, progress);
            }
            @Override
            public void onUp(int progress) {
                onAlphaChange(CommTemplateColor1Feature.this, progress);
            }
            @Override
            public void onStopTrackingTouch(int progress) {
                onAlphaChange(CommTemplateColor1Feature.this, progress);
            }
        });
    }

    @Override
    public final void onStyleChange(WidgetStyle style) {
        // Colour falls back to 0, and alpha falls back to the alpha field.
        vb.colorPicker.setCurrentColor(loadColor(style, 0));
        int a = (Integer) style.get(alpha, int.class, "template_color_alpha_1");
        vb.commTemplateColorAlphaSeekBar.setProgress(AlphaUtil.toProgress(a));
    }

    public final void notifyColor(int color) {
        // A zero alpha byte stores alpha 0, and any other stores 255; for example, 0x80123456 is
        // saved with alpha 255. Both keys are sent in one map.
        if (Color.alpha(color) == 0){
            HashMap<String, Object> map = new HashMap<>();
            StyleMapUtil.putTwoEntries(color, map, "template_color_1", 0, "template_color_alpha_1");
            notifyStyle(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            StyleMapUtil.putTwoEntries(color, map, "template_color_1", 255, "template_color_alpha_1");
            notifyStyle(map);
        }
    }
}
