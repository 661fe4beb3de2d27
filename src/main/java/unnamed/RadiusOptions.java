package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.Arrays;

/**
 * The background image layout for each corner radius (dp, 0-100). The radius itself is drawn into
 * the background bitmap, so every radius uses the same two-image container.
 */
public final class RadiusOptions {
    /**
     * Indexed by radius in dp, so 101 slots cover 0 through 100 inclusive.
     */
    public static final int[] byRadius = new int[101];

    static {
        Arrays.fill(byRadius, R.layout.comm_remoteviews_bg_container);
    }

    private RadiusOptions() {
    }
}
