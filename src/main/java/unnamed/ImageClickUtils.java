package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

/** Makes an image of a widget send its taps to the widget's onClick. */
public final class ImageClickUtils {
    private ImageClickUtils() {
    }

    /**
     * Call it on each image that should answer taps; the others get no click.
     */
    public static void setEmptyClickListener(RVImageView view) {
        view.setEmptyClickListener();
    }
}
