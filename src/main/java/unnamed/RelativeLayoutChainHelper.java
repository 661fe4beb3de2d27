package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.Map;

/** LayoutViewMapper's relative-layout chain step under the name the blue weather widget calls it by. */
public final class RelativeLayoutChainHelper {
    private RelativeLayoutChainHelper() {
    }

    public static RVRelativeLayout addRelativeLayout(int key, Map map, Object view, RemoteContext context, int viewId) {
        // This step only delegates; its behaviour lives in LayoutViewMapper, which
        // RelativeLayoutBinder also calls.
        return LayoutViewMapper.putAndCreateRelativeLayout(key, map, view, context, viewId);
    }
}
