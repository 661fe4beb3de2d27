/*
 * Shares one app-wide bitmap LRU cache, capped at an eighth of maxMemory.
 */
package unnamed;

public final class BitmapCache {
    public static final BitmapLruCache CACHE =  new BitmapLruCache((int) Runtime.getRuntime().maxMemory() / 8);
}
