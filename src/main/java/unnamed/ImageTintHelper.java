/*
 * Wraps two single platform calls: one applies a blend mode to a view's image tint through a
 * RemoteContext, and the other sets a link URI on a ContentInfo builder.
 */
package unnamed;

import android.graphics.BlendMode;
import android.net.Uri;
import android.view.ContentInfo;

/**
 * Helpers for {@link android.graphics.BlendMode} and {@link android.view.ContentInfo} calls.
 */
public final class ImageTintHelper {

    public static void applyTintBlendMode(RemoteContext remoteContext,
            int viewId, BlendMode blendMode) {
        remoteContext.setBlendMode(viewId, "setImageTintBlendMode", blendMode);
    }

    public static void applyLinkUri(
            ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
