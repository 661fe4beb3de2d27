package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

import java.util.Map;

/**
 * Builds a layout's image views one after another: each call files the previous view under its id
 * and returns the next image view.
 */
public final class RVImageViewMapper {
    private RVImageViewMapper() {
    }

    public static RVImageView putAndCreate(int key, Map map, Object view, RemoteContext context, int viewId) {
        // The key is the previous view's id; the raw map takes a value of any type.
        map.put(key, view);
        return new RVImageView(context, viewId);
    }
}
