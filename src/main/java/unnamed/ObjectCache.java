/*
 * Holds one static raw ConcurrentHashMap shared by all code that reaches the class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
