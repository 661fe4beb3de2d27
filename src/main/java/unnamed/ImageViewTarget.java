/*
 * Shows a loaded Bitmap in the ImageView held by BaseViewTarget's view field; any other resource
 * type fails the cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewTarget extends BaseViewTarget {

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        ((ImageView) view).setImageBitmap(bitmap);
    }

    public ImageViewTarget(ImageView view) {
        super(view);
    }
}
