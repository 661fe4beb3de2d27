package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

/** Makes a layout of a widget send its taps to the widget's onClick. */
public final class LayoutClickUtils {
    private LayoutClickUtils() {
    }

    /**
     * Call it on each layout that should answer taps; the others get no click.
     */
    public static void setEmptyClickListener(RVRelativeLayout layout) {
        layout.setEmptyClickListener();
    }
}
