/*
 * A Glide bitmap transformation that rounds an image's corners by a fixed radius in pixels. Its
 * disk cache key, equality and hash all come from the same class name plus radius text. Two
 * transforms with the same radius therefore count as equal and share cached results.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A Glide transformation that rounds the corners by radius pixels. */
public final class RadiusTransform extends BitmapTransformation {
    private final int radius;

    public RadiusTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A radius of 12 feeds "unnamed.RadiusTransform12" into the digest. Each radius gets its
        // own cache key, so images rounded at one radius are not served for another.
        messageDigest.update(("unnamed.RadiusTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RadiusTransform && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return ("unnamed.RadiusTransform" + radius).hashCode();
    }

    @Override
    public String toString() {
        return "unnamed.RadiusTransform" + radius;
    }
}
