/*
 * Holds a single process-wide, raw-typed list with an initial capacity of 20.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectPool {

    public static final ArrayList pool = new ArrayList<>(20);
}
