package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.Map;

/**
 * Files the previous view of a layout under its id and returns a wrapper of the next text view.
 */
public final class TextViewMapper {
    private TextViewMapper() {
    }

    public static RVTextView putAndCreateTextView(int key, Map map, Object view, RemoteContext context, int viewId) {
        map.put(key, view);
        return new RVTextView(context, viewId);
    }
}
