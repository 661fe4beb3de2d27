/*
 * Corner size that returns one fixed value whatever bounds are passed in, with equality and
 * hashing based on that value.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares sizes with float ==, so two distinct instances with a NaN size are never equal.
        return this == obj || ((obj instanceof FixedCornerSize) && this.size == ((FixedCornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.size;
    }
}
