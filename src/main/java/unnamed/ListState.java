/*
 * Pairs a raw item list with a boolean flag; it has no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ListState {
    public boolean dirty;
    public ArrayList items;
}
