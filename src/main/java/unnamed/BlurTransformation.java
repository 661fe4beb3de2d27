/*
 * Blurs a bitmap for Glide by working on a downscaled copy. Two box-blur passes, one across rows
 * and one down columns, make up a two-dimensional box blur, and the result is scaled back to the
 * input's size. The string of radius and sampling is the identity for equals, hashCode and the
 * disk cache key, so transformations with equal parameters share cached results.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that blurs: the bitmap is scaled down by sampling (at least 1), box-blurred
 * with radius (at most 25 pixels of the small copy) and scaled back to its size.
 */
public final class BlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 400x300 bitmap with sampling 4 blurs a 100x75 copy. Width and height stay
        // at least 1, so a tiny bitmap still gives a valid copy.
        int sample = Math.max(1, sampling);
        int width = Math.max(1, toTransform.getWidth() / sample);
        int height = Math.max(1, toTransform.getHeight() / sample);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // Clamps the radius to 1..25, so radius 0 still averages a 3-pixel window and 40 acts as
        // 25.
        int r = Math.max(1, Math.min(25, radius));
        pixels = boxBlur(boxBlur(pixels, width, height, r, true), width, height, r, false);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return Bitmap.createScaledBitmap(blurred, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private static int[] boxBlur(int[] in, int width, int height, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                long a = 0, red = 0, green = 0, blue = 0;
                int count = 0;
                // The window is cut at the line's ends and count tracks its real size, so edge
                // pixels average fewer neighbours instead of reading outside the line.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[horizontal ? line * width + k : k * width + line];
                    // Alpha is read with an unsigned shift, so a fully opaque pixel adds 255, not
                    // a negative value.
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    green += (c >> 8) & 0xFF;
                    blue += c & 0xFF;
                    count++;
                }
                out[horizontal ? line * width + i : i * width + line] = (int) (a / count) << 24
                        | (int) (red / count) << 16 | (int) (green / count) << 8 | (int) (blue / count);
            }
        }
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "unnamed.BlurTransformation" + radius + "," + sampling;
    }
}
