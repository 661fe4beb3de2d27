/*
 * Mutable holder for a visible flag, an active flag taken from the check argument, and an int
 * level.
 */
package unnamed;

public final class ToggleState {

    public boolean visible;
    public boolean active;
    public int level;

    public ToggleState(boolean visible, boolean check, int level) {
        this.visible = visible;
        this.active = check;
        this.level = level;
    }
}
