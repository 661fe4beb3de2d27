/*
 * Static pass-throughs to DialogClickListener2's frame-layout steps, keeping the map, id, layout,
 * context and next id in the same order and returning its RVFrameLayout as it is.
 */
package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.HashMap;

/** DialogClickListener2's frame-layout chain steps under the names the calendar layouts call them by. */
public final class FrameLayoutHandler {
    private FrameLayoutHandler() {
    }

    public static RVFrameLayout addFrameLayout(HashMap map, Integer id, RVFrameLayout layout, RemoteContext context, int nextId) {
        return DialogClickListener2.addFrameLayout(map, id, layout, context, nextId);
    }

    /**
     * Same as addFrameLayout, but the step starts from a relative layout.
     */
    public static RVFrameLayout addRelativeFrameLayout(HashMap map, Integer id, RVRelativeLayout layout, RemoteContext context, int nextId) {
        return DialogClickListener2.addRelativeFrameLayout(map, id, layout, context, nextId);
    }
}
