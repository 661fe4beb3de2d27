package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

import java.util.HashMap;

/** SmsCodeClickRouter's image-after-frame chain step under the name the clipboard item holder calls it by. */
public final class ImageViewFactory {
    private ImageViewFactory() {
    }

    /**
     * Only passes the call on, keeping the argument order; the map rules are SmsCodeClickRouter's.
     */
    public static RVImageView createImageView(HashMap map, int key, RVFrameLayout layout, RemoteContext context, int viewId) {
        return SmsCodeClickRouter.putAndCreateImageView(map, key, layout, context, viewId);
    }
}
