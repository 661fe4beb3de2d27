/*
 * Edits one template colour slot, stored as a colour under "template_color_0" and an alpha under
 * "template_color_alpha_0". onInit lays out the title, the optional alpha row and the chips, wires
 * the click and picker listeners, and sets up a 0–100 alpha seek bar. onStyleChange pushes the
 * stored colour and alpha back into the picker and seek bar. Seek bar events go through
 * onAlphaChange, which either writes a new alpha with notifyStyle or, when the alpha is VIP-gated
 * and the user is not VIP, re-applies the current style instead. The static helpers read and write
 * the same two keys directly on a WidgetStyle, and loadColorWithAlpha merges them into one ARGB
 * int.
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
import unnamed.TemplateColorActionListener;
import unnamed.ClickDispatcher2;
import unnamed.MultiActionListener;
import unnamed.StyleMapUtil;
import unnamed.VipUtil;
import unnamed.AlphaUtil;
import unnamed.ClickHandler;

public class CommTemplateColor0Feature extends AbsVBFeature<CommViewFeatureTemplateColorBinding> {
    public final String title;
    /**
     * Three-state switch for the alpha row: null hides both titles and the seek bar, true shows
     * the VIP title and gates changes in onAlphaChange, and false shows the normal title.
     */
    public Boolean alphaEnabled = null;
    public String alphaTitle;
    /**
     * Fallback alpha when the style has no alpha entry, and the seek bar's starting position in
     * onInit; it defaults to 0xFF.
     */
    public int alpha = 0xFF;
    public final boolean allTpVisible;

    public CommTemplateColor0Feature(String title) {
        allTpVisible = false;
        this.title = title;
    }

    public CommTemplateColor0Feature(String title, boolean allTpVisible) {
        this.title = title;
        this.allTpVisible = allTpVisible;
    }

    public CommTemplateColor0Feature(String title, boolean alphaEnabled, String alphaTitle) {
        allTpVisible = false;
        this.title = title;
        this.alphaEnabled = alphaEnabled;
        this.alphaTitle = alphaTitle;
    }

    public CommTemplateColor0Feature(String title, boolean alphaEnabled, String alphaTitle, int alpha) {
        allTpVisible = false;
        this.title = title;
        this.alphaEnabled = alphaEnabled;
        this.alphaTitle = alphaTitle;
        this.alpha = alpha;
    }

    public static void onAlphaChange(CommTemplateColor0Feature feature, int progress) {
        // When the alpha is VIP-gated and the user is not VIP, nothing is written, and re-applying
        // the current style moves the seek bar back to the stored alpha.
        if (feature.alphaEnabled && !VipUtil.isVip(feature.getContext())) {
            // 无权限
            feature.onStyleChange(feature.getStyle());
            return;
        }
        // Otherwise AlphaUtil.toAlpha converts the seek bar progress, and the result is stored as
        // the new alpha.
        feature.notifyStyle("template_color_alpha_0", AlphaUtil.toAlpha(progress));
    }

    /**
     * Stores the whole colour and copies its alpha byte to the alpha key; for example, 0x80FF0000
     * saves alpha 128.
     */
    public static void saveColor(WidgetStyle style, int color) {
        int alpha = Color.alpha(color);
        style.put("template_color_0", color);
        style.put("template_color_alpha_0", alpha);
    }

    /**
     * Here the alpha key takes the given alpha, not the colour's own alpha byte, so the two stored
     * values can differ.
     */
    public static void saveColorWithAlpha(WidgetStyle style, int color, int alpha) {
        style.put("template_color_0", color);
        style.put("template_color_alpha_0", alpha);
    }

    public static int loadColor(WidgetStyle style, int defaultColor) {
        return (Integer) style.get(defaultColor, int.class, "template_color_0");
    }

    public static int loadColorWithAlpha(WidgetStyle style, int defaultColor, int defaultAlpha) {
        int color = (Integer) style.get(defaultColor, int.class, "template_color_0");
        int alpha = (Integer) style.get(defaultAlpha, int.class, "template_color_alpha_0");
        // Shift binds tighter than &, and & binds tighter than |, so the stored alpha replaces the
        // colour's top byte; for example, alpha 128 with colour 0xFFFF0000 gives 0x80FF0000.
        return (alpha << 24) | color & 0xFFFFFF;
    }

    @Override
    public final void onInit(WidgetStyle style) {
        // Only the two-argument constructor can make this chip visible.
        vb.allTpChip.setVisibility(allTpVisible ? View.VISIBLE : View.GONE);
        vb.colorTitleNormal.setText(title);
        vb.resetTv.setOnClickListener(new DispatchClickListener(this,  8));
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
        vb.paletteChip.setOnClickListener(new TemplateColorActionListener(2, this, style));
        vb.colorLibChip.setOnClickListener(new ClickDispatcher2(this, 9));
        vb.allTpChip.setOnClickListener(new ClickHandler(this, 6));
        vb.colorPicker.setOnColorPickedListener(new MultiActionListener(this, 7));
        // The range is set before the progress, so the starting position taken from alpha is
        // placed within 0–100.
        vb.commTemplateColorAlphaSeekBar.setMax(100);
        vb.commTemplateColorAlphaSeekBar.setMin(0);
        vb.commTemplateColorAlphaSeekBar.setProgress(AlphaUtil.toProgress(alpha));
        // Press, release and end of drag all go through onAlphaChange, so each of them can write
        // or revert the alpha.
        vb.commTemplateColorAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onDown(int progress) {
                onAlphaChange(CommTemplateColor0Feature.this, progress);
            }
            @Override
            public void onUp(int progress) {
                onAlphaChange(CommTemplateColor0Feature.this, progress);
            }
            @Override
            public void onStopTrackingTouch(int progress) {
                onAlphaChange(CommTemplateColor0Feature.this, progress);
            }
        });
    }

    @Override
    public final void onStyleChange(WidgetStyle style) {
        // A missing colour shows as 0, and a missing alpha falls back to the alpha field.
        vb.colorPicker.setCurrentColor(loadColor(style, 0));
        int a = (Integer) style.get(alpha, int.class, "template_color_alpha_0");
        vb.commTemplateColorAlphaSeekBar.setProgress(AlphaUtil.toProgress(a));
    }

    public final void notifyColor(int color) {
        // A fully transparent pick stores alpha 0, and any other pick stores 255, so 0x80FF0000 is
        // saved with alpha 255. Both entries go into one map, so a single notifyStyle carries
        // them.
        if (Color.alpha(color) == 0){
            HashMap<String, Object> map = new HashMap<>();
            StyleMapUtil.putTwoEntries(color, map, "template_color_0", 0, "template_color_alpha_0");
            notifyStyle(map);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            StyleMapUtil.putTwoEntries(color, map, "template_color_0", 255, "template_color_alpha_0");
            notifyStyle(map);
        }
    }

    /** The "all transparent" chip's colour (ClickHandler 6), stored as notifyColor stores it. */
    public final void setTemplateColor(int color) {
        notifyColor(color);
    }
}
