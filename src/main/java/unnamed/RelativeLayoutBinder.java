package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.Map;

/** LayoutViewMapper's relative-layout chain step under the name the rock-paper-scissors and sound widgets call it by. */
public final class RelativeLayoutBinder {
    private RelativeLayoutBinder() {
    }

    public static RVRelativeLayout putAndCreate(int key, Map map, Object view, RemoteContext context, int viewId) {
        // This step only delegates; its behaviour lives in LayoutViewMapper, which
        // RelativeLayoutChainHelper also calls.
        return LayoutViewMapper.putAndCreateRelativeLayout(key, map, view, context, viewId);
    }
}
