/*
 * Serves as a cache key built from option values. Equality and hash codes come only from the
 * values map. updateDiskCacheKey feeds each option's key bytes and value into a MessageDigest, in
 * the map's index order. get returns the stored value, or the option's default when the option is
 * absent.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements Key {

    public final CachingArrayMap<Option<?>, Object> values = new CachingArrayMap<>();

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + "}";
    }

    @SuppressWarnings("unchecked")
    private static void updateDiskCacheKey(Option<?> option, Object value, MessageDigest messageDigest) {
        // Each option's updater decides how its value is written into the digest, next to the
        // option's key bytes.
        Option.CacheKeyUpdater updater = option.cacheKeyUpdater;
        // The key bytes are computed once and kept on the option.
        if (option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(Key.CHARSET);
        }
        updater.update(option.keyBytes, value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited by index from 0 to count - 1, and that order is the order in which
        // they enter the digest.
        for (int i = 0; i < values.count; i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDiskCacheKey(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first, so an option stored with a null value returns null rather
        // than the option's default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }
}
