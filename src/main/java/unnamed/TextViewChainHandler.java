/*
 * Forwards three RemoteViews chain steps to ClickRouter, each returning an RVTextView chained
 * after a text view, an image view or a frame layout. The map, key, RemoteContext and view id pass
 * through unchanged.
 */
package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/** ClickRouter's text-view chain steps under the names the calendar layouts call them by. */
public final class TextViewChainHandler {
    private TextViewChainHandler() {
    }

    public static RVTextView putAndCreateTextViewFromText(HashMap map, int key, RVTextView view, RemoteContext context, int viewId) {
        return ClickRouter.putAndCreateTextViewFromText(map, key, view, context, viewId);
    }

    /**
     * Argument order differs from the other two: the key comes before the map, as
     * ClickRouter.putAndCreateTextView takes them.
     */
    public static RVTextView putAndCreateTextViewFromImage(int key, HashMap map, RVImageView view, RemoteContext context, int viewId) {
        return ClickRouter.putAndCreateTextView(key, map, view, context, viewId);
    }

    public static RVTextView putAndCreateTextViewFromFrame(HashMap map, int key, RVFrameLayout layout, RemoteContext context, int viewId) {
        return ClickRouter.putAndCreateTextViewFromFrame(map, key, layout, context, viewId);
    }
}
