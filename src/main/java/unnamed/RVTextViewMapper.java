package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.Map;

/**
 * Builds a layout's text views one after another: each call files the previous view under its id
 * and returns the next text view.
 */
public final class RVTextViewMapper {
    private RVTextViewMapper() {
    }

    public static RVTextView putAndCreate(int key, Map map, Object view, RemoteContext context, int viewId) {
        // The key is the previous view's id; the raw map takes a value of any type.
        map.put(key, view);
        return new RVTextView(context, viewId);
    }
}
