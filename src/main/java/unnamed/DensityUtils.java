package unnamed;

import android.content.Context;

/** dp to pixels on the device's screen. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // This rounds to nearest: density 2.625 and 10 dp give 26.25, so 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
