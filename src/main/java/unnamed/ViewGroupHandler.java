/*
 * Forwards two RemoteViews layout chain steps to WidgetClickHandler, passing the view map, key,
 * RemoteContext and view id through unchanged. One returns an RVRelativeLayout after a relative
 * layout, the other an RVLinearLayout after a frame layout.
 */
package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.HashMap;

/** WidgetClickHandler's layout chain steps under the names the calendar layouts call them by. */
public final class ViewGroupHandler {
    private ViewGroupHandler() {
    }

    public static RVRelativeLayout createRelativeLayout(HashMap views, int key, RVRelativeLayout layout, RemoteContext context, int viewId) {
        return WidgetClickHandler.createRelativeLayout(views, key, layout, context, viewId);
    }

    public static RVLinearLayout createLinearLayout(HashMap views, int key, RVFrameLayout layout, RemoteContext context, int viewId) {
        return WidgetClickHandler.createLinearLayout(views, key, layout, context, viewId);
    }
}
