// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import java.util.HashMap;

/**
 * Stand-in for XXPermissions' permission cache: permissions made once, by name.
 */
public class KeyValueCache<K, V> extends HashMap<K, V> {
}
