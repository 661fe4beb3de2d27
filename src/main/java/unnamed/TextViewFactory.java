package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/** ClickRouter's text-after-frame chain step under the name the clipboard item holder calls it by. */
public final class TextViewFactory {
    private TextViewFactory() {
    }

    /**
     * Same call as TextViewChainHandler.putAndCreateTextViewFromFrame. map comes before key,
     * unlike the key-first chain steps.
     */
    public static RVTextView createTextView(HashMap map, int key, RVFrameLayout layout, RemoteContext context, int viewId) {
        return ClickRouter.putAndCreateTextViewFromFrame(map, key, layout, context, viewId);
    }
}
