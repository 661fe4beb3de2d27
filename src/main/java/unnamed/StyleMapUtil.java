package unnamed;

import java.util.Map;

/**
 * Fills a style change with two entries at once (a colour and its alpha, for instance), so one
 * notifyStyle publishes both.
 */
public final class StyleMapUtil {
    private StyleMapUtil() {
    }

    /**
     * If key1 equals key2, value2 wins because it is put second.
     */
    public static void putTwoEntries(Object value1, Map<String, Object> map, String key1, Object value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
