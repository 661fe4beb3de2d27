package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/** ActionClickRouter's text-view chain step under the name the agenda list layout calls it by. */
public final class TextViewHandler {
    private TextViewHandler() {
    }

    /**
     * Passes map, key, layout, context and viewId in that order; returns ActionClickRouter's
     * result unchanged.
     */
    public static RVTextView putAndCreateTextViewFromRelative(HashMap map, int key, RVRelativeLayout layout, RemoteContext context, int viewId) {
        return ActionClickRouter.putAndCreateTextViewFromRelative(map, key, layout, context, viewId);
    }
}
