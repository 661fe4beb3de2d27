package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.Map;

/**
 * Builds a layout's view wrappers one after another: each call files the previous view under its
 * id and returns the next one.
 */
public final class LayoutViewMapper {
    /**
     * No instances: only the static methods are used.
     */
    private LayoutViewMapper() {
    }

    /**
     * The map keeps the last view filed under key, so a repeated key replaces it. The new wrapper
     * itself is not put in the map until the next call files it.
     */
    public static RVRelativeLayout putAndCreateRelativeLayout(int key, Map map, Object view, RemoteContext context, int viewId) {
        map.put(key, view);
        return new RVRelativeLayout(context, viewId);
    }

    public static RVImageView putAndCreateImageView(int key, Map map, Object view, RemoteContext context, int viewId) {
        map.put(key, view);
        return new RVImageView(context, viewId);
    }

    /**
     * Same as putAndCreateRelativeLayout.
     */
    public static RVRelativeLayout bindRelativeLayout(int key, Map map, Object view, RemoteContext context, int viewId) {
        return putAndCreateRelativeLayout(key, map, view, context, viewId);
    }
}
