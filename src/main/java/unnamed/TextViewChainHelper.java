package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/** ResponseClickRouter's text-after-text chain step under the name the blue weather widget calls it by. */
public final class TextViewChainHelper {
    private TextViewChainHelper() {
    }

    /**
     * key comes before map, matching ResponseClickRouter.putAndCreateTextViewFromInt; the result
     * is returned unchanged.
     */
    public static RVTextView putAndCreateTextViewChained(int key, HashMap map, RVTextView view, RemoteContext context, int viewId) {
        return ResponseClickRouter.putAndCreateTextViewFromInt(key, map, view, context, viewId);
    }
}
