/*
 * A navigation item for a rail layout that supplies its own item layout and icon margin resources.
 * Under an unspecified height spec, it stretches its measured height so it is never below the spec
 * size.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NavigationRailItemView extends NavigationBarItemView {

    public NavigationRailItemView(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This must run first so the measured width and height exist to be read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an unspecified height spec is adjusted.
        if (specHeightMode != MeasureSpec.UNSPECIFIED) {
            return;
        }

        // Use at least the spec height.
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight = super.getMeasuredHeight();
        measuredHeight = Math.max(measuredHeight, specHeightSize);
        // With an unspecified spec, resolveSizeAndState returns the size as given. For example, a
        // measured 48 with a spec size of 56 gives 56. The width and its state are kept from the
        // superclass pass.
        setMeasuredDimension(getMeasuredWidthAndState(), resolveSizeAndState(measuredHeight, heightMeasureSpec, 0));
    }
}
