/*
 * Builds a horizontally scrolling row of round swatches, one per COLORS entry, each tagged with
 * its colour. A tap first re-rings the swatches through setCurrentColor, then hands a ColorItem2
 * and the swatch's position to the DelegatingCallback made in the constructor. currentColor holds
 * the last colour set, transparent at start, and setCurrentColor redraws every swatch from its
 * tag.
 */
package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.Locale;

import unnamed.ColorItem2;
import unnamed.DelegatingCallback;
import unnamed.InsetsListener;

/**
 * A row of colour swatches to pick from; the current colour is ringed. Transparent comes first, so
 * a colour can also be cleared.
 */
public class ColorListPickerView extends HorizontalScrollView {
    /**
     * Implementers need only onColorPicked; the default onColorSelected forwards to it.
     */
    public interface OnColorPickedListener {
        void onColorPicked(int color);

        /** The same pick under the name the swatch's item callback (DelegatingCallback 2) gives it. */
        default void onColorSelected(int color) {
            onColorPicked(color);
        }
    }

    /**
     * Twenty-two colours; index 0 is transparent, matching the state the constructor starts in.
     */
    public static final int[] COLORS = {
            Color.TRANSPARENT, 0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFF607D8B, 0xFF795548,
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722
    };

    private final LinearLayout row;
    public OnColorPickedListener pickedListener;
    private int currentColor;

    public ColorListPickerView(Context context) {
        this(context, null);
    }

    public ColorListPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
        int size = dp(32);
        int margin = dp(4);
        // One callback object is shared by every swatch; a swatch's click passes its item and
        // position through onItemLongClick.
        InsetsListener<ColorItem2> pick = new DelegatingCallback(this, 2);
        for (int i = 0; i < COLORS.length; i++) {
            int color = COLORS[i];
            // The name is the colour as eight uppercase hex digits, alpha first: 0xFFF44336 gives
            // "#FFF44336" and transparent gives "#00000000". Locale.ROOT keeps the digits ASCII.
            ColorItem2 item = new ColorItem2(String.format(Locale.ROOT, "#%08X", color));
            // A copy for this pass, since the lambda cannot capture the changing loop variable i.
            int position = i;
            View swatch = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            // setCurrentColor reads this tag back as an Integer, so the row must hold nothing but
            // swatches.
            swatch.setTag(color);
            swatch.setOnClickListener(v -> {
                setCurrentColor(color);
                pick.onItemLongClick(item, v, position);
            });
            row.addView(swatch, lp);
        }
        setCurrentColor(Color.TRANSPARENT);
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.pickedListener = listener;
    }

    public int getCurrentColor() {
        return currentColor;
    }

    /** Rings the swatch of this colour (its alpha ignored unless transparent). */
    public void setCurrentColor(int color) {
        currentColor = color;
        for (int i = 0; i < row.getChildCount(); i++) {
            View swatch = row.getChildAt(i);
            int swatchColor = (Integer) swatch.getTag();
            // An exact match, or both colours non-transparent with equal RGB: 0x80F44336 rings the
            // 0xFFF44336 swatch, while 0x00FFFFFF rings neither white nor transparent.
            boolean checked = swatchColor == color
                    || (Color.alpha(color) != 0 && Color.alpha(swatchColor) != 0 && (swatchColor & 0xFFFFFF) == (color & 0xFFFFFF));
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(swatchColor);
            // The current swatch gets a 3 dp blue ring and the rest a 1 dp faint outline; each
            // call builds a new drawable for every swatch.
            circle.setStroke(dp(checked ? 3 : 1), checked ? 0xFF2196F3 : 0x33000000);
            swatch.setBackground(circle);
            swatch.setSelected(checked);
        }
    }

    private int dp(int dp) {
        // The float from applyDimension is truncated, so 32 dp at density 2.75 gives 88 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
