package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** Glide options the picture widgets apply to a picked picture before it goes into RemoteViews. */
public final class ImageTransform {
    /** Fills the requested size, cutting off what overflows. */
    public static final RequestOptions centerCrop = RequestOptions.centerCropTransform();

    /**
     * The options object is shared by every caller.
     */
    private ImageTransform() {
    }
}
