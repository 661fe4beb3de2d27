/*
 * Named items ordered by priority: name and priority are fixed at construction, and compareTo
 * ranks any NamedPrioritized by ascending priority, ignoring name.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class AbstractNamedPriority implements NamedPrioritized {

    public static final Logger LOGGER = Logger.getLogger(AbstractNamedPriority.class.getName());
    public final String name;
    public final int priority;

    public AbstractNamedPriority(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object o) {
        // Throws ClassCastException for an argument that is not NamedPrioritized; equal priorities
        // compare as 0.
        NamedPrioritized other = (NamedPrioritized) o;
        return Integer.compare(this.priority, other.getPriority());
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getPriority() {
        return priority;
    }
}
