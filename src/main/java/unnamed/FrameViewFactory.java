package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

import java.util.HashMap;

/** ResponseClickRouter's frame-after-image chain step under the name the clipboard item holder calls it by. */
public final class FrameViewFactory {
    private FrameViewFactory() {
    }

    /**
     * Only passes the call on, keeping the argument order; the map rules are
     * ResponseClickRouter's.
     */
    public static RVFrameLayout createFrameLayout(HashMap map, int key, RVImageView view, RemoteContext context, int viewId) {
        return ResponseClickRouter.putAndCreateFrameLayoutFromImage(map, key, view, context, viewId);
    }
}
