package unnamed;

import android.graphics.Bitmap;

/**
 * A pool of reusable {@link android.graphics.Bitmap Bitmaps}.
 */
public interface BitmapPool {

    /**
     * Adds the given Bitmap to the pool.
     *
     * @param bitmap The Bitmap to add to the pool.
     */
    void put(Bitmap bitmap);

    /**
     * @param width The width of the Bitmap to retrieve.
     * @param height The height of the Bitmap to retrieve.
     * @param config The {@link android.graphics.Bitmap.Config} of the Bitmap to retrieve.
     */
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * @param width The width in pixels.
     * @param height The height in pixels.
     * @param config The {@link android.graphics.Bitmap.Config}.
     */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /**
     * @param size size.
     */
    void trimToSize(int size);

    void clear();
}
