package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/** ButtonCancelListener's frame-after-text chain step under the name the calendar layouts call it by. */
public final class TextFrameHandler {
    private TextFrameHandler() {
    }

    /**
     * Passes the arguments in the same order to ButtonCancelListener.putAndCreateTextViewById and
     * returns its result unchanged.
     */
    public static RVFrameLayout createFrameLayoutFromText(HashMap map, int key, RVTextView view, RemoteContext context, int viewId) {
        return ButtonCancelListener.putAndCreateTextViewById(map, key, view, context, viewId);
    }
}
