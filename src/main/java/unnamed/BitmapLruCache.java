/*
 * An LruCache that sizes each entry by the bitmap's byte count, so maxSize acts as a byte budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache{

    @Override
    public final int sizeOf(Object key, Object value) {
        return ((Bitmap) value).getByteCount();
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

}
