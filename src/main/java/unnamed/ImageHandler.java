package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.HashMap;

/** VersionUpdateHandler's image chain step under the name the calendar layouts call it by. */
public final class ImageHandler {
    private ImageHandler() {
    }

    /**
     * Only passes the call on; the map rules are VersionUpdateHandler's.
     */
    public static RVImageView createRelativeImage(HashMap views, int key, RVRelativeLayout layout, RemoteContext context, int viewId) {
        return VersionUpdateHandler.createRelativeImage(views, key, layout, context, viewId);
    }
}
