/*
 * Reads a progress indicator's size, corner radius, direction, animation type, indicator colors
 * and track color from styled attributes and theme defaults, all in the constructor, and keeps
 * them in public fields for subclasses. Indicator colors come from the attribute at index 2,
 * either as one color or as a referenced int array, or from the theme's colorPrimary when that
 * attribute is absent. Without an explicit track color, the first indicator color is used, faded
 * by the theme's disabledAlpha. Subclasses supply updateIndicatorState.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.example.raccoon.dialogwidget.R;

public abstract class IndicatorBase {
    public int indicatorSize;

    public int trackCornerRadius;

    public int indicatorDirection;

    public int indeterminateAnimationType;

    public int trackColor;

    /**
     * Replaced in the constructor by an array holding at least one color, unless the constructor
     * throws.
     */
    public int[] indicatorColors = new int[]{};

    public IndicatorBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int defaultTrackThickness =
                context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        int[] textAppearanceResIndices = new int[0];
        AttrReader.checkTheme(context, attrs, defStyleAttr, defStyleRes);
        int[] styleable = IndicatorStyleable.STYLEABLE;
        AttrReader.checkTextAppearance(context, attrs, styleable, defStyleAttr, defStyleRes, textAppearanceResIndices);
        TypedArray a = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);

        indicatorSize = DimensionReader.read(context, a, 8, defaultTrackThickness);
        // The radius is capped at half the size, so a size of 4 with a radius of 10 gives 2.
        trackCornerRadius =
                Math.min(
                        DimensionReader.read(context, a, 7, 0),
                        indicatorSize / 2);
        indicatorDirection = a.getInt(4, 0);
        indeterminateAnimationType = a.getInt(1, 0);

        if (!a.hasValue(2)) {
            TypedValue tv = ThemeAttrResolver.resolve(context, R.attr.colorPrimary);
            // Falls back to -1 when colorPrimary cannot be resolved from the theme.
            int defaultIndicatorColor = tv != null ? tv.data : -1;
            indicatorColors = new int[]{defaultIndicatorColor};
        } else if (a.peekValue(2).type != TypedValue.TYPE_REFERENCE) {
            // If we didn't find an attribute reference, use the single color as the indicator color.
            indicatorColors = new int[]{a.getColor(2, -1)};
        } else {
            // Otherwise the attribute references a color array, which must not be empty.
            indicatorColors = context.getResources().getIntArray(a.getResourceId(2, -1));
            if (indicatorColors.length == 0) {
                throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }

        if (a.hasValue(6)) {
            trackColor = a.getColor(6, -1);
        } else {
            // Use the first indicator color at a disabled alpha as the default track color
            trackColor = indicatorColors[0];
            TypedArray disabledAlpha = context.getTheme()
                    .obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
            // Uses 0.2 when the theme has no disabledAlpha, and 0.2 times 255 gives an alpha of
            // 51.
            float trackAlphaFraction = disabledAlpha.getFloat(0, 0.2f);
            disabledAlpha.recycle();
            trackColor = ColorHelper.withAlpha(trackColor, (int) (trackAlphaFraction * 255));
        }

        // Recycled only after every attribute read above, since reading a recycled TypedArray is
        // not allowed.
        a.recycle();
    }

    public abstract void updateIndicatorState();
}
