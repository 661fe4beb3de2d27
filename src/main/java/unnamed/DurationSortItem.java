/*
 * Record of package, label and duration that sorts the longest duration first.
 */
package unnamed;

public final class DurationSortItem implements Comparable {
    public final String packageName;
    public final String appName;
    public final long duration;

    public DurationSortItem(final String packageName, final String appName, final long duration) {
        this.packageName = packageName;
        this.appName = appName;
        this.duration = duration;
    }

    @Override
    public final int compareTo(final Object o) {
        // Other minus this: with this at 200 and the other at 500 this gives 300, placing the
        // longer item first.
        return (int) (((DurationSortItem) o).duration - this.duration);
    }
}
