/*
 * A mutable value key that pairs a level with an enabled flag. Equal keys need the same class and
 * equal fields.
 */
package unnamed;

public final class StateKey {
    public int level;
    public boolean enabled;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StateKey that = (StateKey) o;
        return level == that.level && enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed. Level 1 with enabled true gives ((31+1)*29791-1)*31-1 = 29552640.
        return ((level * 31 + (enabled ? 1 : 0)) * 29791 - 1) * 31 - 1;
    }
}
