package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

import java.util.HashMap;

/** ActionClickRouter's frame-layout chain step under the name the rock-paper-scissors and sound widgets call it by. */
public final class FrameLayoutBinder {
    private FrameLayoutBinder() {
    }

    /**
     * Only passes the call on, keeping the argument order; the map and view rules are
     * ActionClickRouter's.
     */
    public static RVFrameLayout putAndCreate(int key, HashMap map, RVImageView view, RemoteContext context, int viewId) {
        return ActionClickRouter.putAndCreateFrameLayout(key, map, view, context, viewId);
    }
}
