/*
 * Holds one cached string value under a fixed key, with an expiry time that callers may update.
 */
package unnamed;

public final class CacheEntry {
    
    public long expiry;
    public final String key;
    public String value;

    public CacheEntry(String key) {
        this.key = key;
    }

}
