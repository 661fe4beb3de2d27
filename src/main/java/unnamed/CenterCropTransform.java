/*
 * A Glide bitmap transformation that centre-crops to the target size through TransformationUtils.
 * One fixed string serves as its identity for equals, hashCode and the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A Glide transformation that centre-crops to the requested size. */
public final class CenterCropTransform extends BitmapTransformation {

    public CenterCropTransform() {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is a fixed string, so cached crops from any instance are shared; changing the
        // string makes earlier cached results unused.
        messageDigest.update(("unnamed.CenterCropTransform").getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, which matches the fixed hashCode, so Glide sees them as
        // the same transformation.
        return o instanceof CenterCropTransform && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return ("unnamed.CenterCropTransform").hashCode();
    }

    @Override
    public String toString() {
        return "unnamed.CenterCropTransform";
    }
}
