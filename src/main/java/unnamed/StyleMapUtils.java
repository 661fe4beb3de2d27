package unnamed;

import java.util.Map;

/**
 * Puts a colour and its alpha into one style change (StyleMapUtil's two entries).
 */
public final class StyleMapUtils {
    private StyleMapUtils() {
    }

    /**
     * Note the argument order: each value comes before its key.
     */
    public static void putColor(Object color, Map<String, Object> map, String colorKey, Object alpha, String alphaKey) {
        StyleMapUtil.putTwoEntries(color, map, colorKey, alpha, alphaKey);
    }
}
