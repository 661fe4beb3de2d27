/*
 * Configures the font size slider: the constructors fill in the default, range, VIP flag and
 * title, which the seekbar base reads through getDefault, getMin, getMax and getTitle. canChange
 * gates edits, and the static helpers let widgets seed and read the stored size.
 */
package com.jalnezo.comm.widget.global.feature;

import com.example.raccoon.dialogwidget.R;

import unnamed.DialogClickListener2;
import unnamed.WidgetStyle;

/**
 * The text size in sp ("font_size", 8-60); each widget reads it with its own default size.
 */
public class CommFontSizeFeature extends AbsCommSeekbarFeature {
    public static final String STYLE_KEY = "font_size";

    public final int defSize;
    public final int minSize;
    public final int maxSize;
    /** A VIP-only row: a change is refused for an account without VIP. */
    public final boolean isVip;
    public final String title;

    public CommFontSizeFeature() {
        // Gives a 14 sp default with the 8-60 range and the stock title.
        this(14);
    }

    public CommFontSizeFeature(int defSize) {
        this(false, defSize, 8, 60, null);
    }

    public CommFontSizeFeature(boolean isVip, int defSize) {
        this(isVip, defSize, 8, 60, null);
    }

    public CommFontSizeFeature(int defSize, int minSize, int maxSize) {
        this(false, defSize, minSize, maxSize, null);
    }

    public CommFontSizeFeature(int defSize, int minSize, int maxSize, String title) {
        this(false, defSize, minSize, maxSize, title);
    }

    public CommFontSizeFeature(boolean isVip, int defSize, int minSize, int maxSize) {
        this(isVip, defSize, minSize, maxSize, null);
    }

    /**
     * Every other constructor ends here; whatever it leaves out becomes isVip false, range 8-60
     * and a null title.
     */
    public CommFontSizeFeature(boolean isVip, int defSize, int minSize, int maxSize, String title) {
        this.isVip = isVip;
        this.defSize = defSize;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.title = title;
    }

    @Override
    public boolean canChange() {
        // A non-VIP row always allows the change without asking. A VIP row asks
        // DialogClickListener2.isVip with the context, so isVip true on an account without VIP
        // gives false.
        return !isVip || DialogClickListener2.isVip(getContext());
    }

    /** Writes def as the font size into a style that has none (a preview's own size). */
    public static void apply(WidgetStyle style, int def) {
        // Only an absent key is filled, so a size that is already stored is kept.
        if (!style.has(STYLE_KEY)) {
            style.put(STYLE_KEY, def);
        }
    }

    public static int getFontSize(WidgetStyle style, int def) {
        return style.get(def, int.class, STYLE_KEY);
    }

    @Override
    public String getTitle() {
        // A null title falls back to the shared string resource.
        return title != null ? title : getString(R.string.design_font_size);
    }

    @Override
    public String getStyleKey() {
        return STYLE_KEY;
    }

    @Override
    public int getDefault() {
        return defSize;
    }

    @Override
    public int getMin() {
        return minSize;
    }

    @Override
    public int getMax() {
        return maxSize;
    }

    @Override
    public String format(int progress) {
        // Progress 14 shows as "14sp".
        return progress + "sp";
    }
}
