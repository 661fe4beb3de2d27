/*
 * A CornerSize whose size is the delegate's size plus a fixed offset, never below zero. The
 * constructor flattens chains so the delegate is never itself an OffsetShape, and equals and
 * hashCode compare delegate and offset.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** Wraps a CornerSize to add a delta to the corner size. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetShape implements CornerSize {

    public final float offset;

    public final CornerSize delegate;

    public OffsetShape(float offset, CornerSize delegate) {
        // Unwraps nested offsets and sums their deltas.
        while (delegate instanceof OffsetShape) {
            offset += ((OffsetShape) delegate).offset;
            delegate = ((OffsetShape) delegate).delegate;
        }

        // For example, new OffsetShape(2, new OffsetShape(3, base)) ends with offset 5 and
        // delegate base.
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetShape)) {
            return false;
        }

        OffsetShape that = (OffsetShape) o;

        return delegate.equals(that.delegate) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[]{
                        delegate,
                        offset
                });
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // A delegate size of 4 with offset -6 gives -2, which is clamped to 0.
        return Math.max(0f, delegate.getCornerSize(bounds) + offset);
    }
}
