/*
 * Immutable value holding an id, a WidgetRenderParams source and three ints (count, offset and
 * flags), each assigned once in the constructor.
 */
package unnamed;

public final class Placement {
    public final WidgetRenderParams source;
    public final int id;
    public final int count;
    public final int offset;
    public final int flags;

    public Placement(int id, WidgetRenderParams source, int count, int offset, int flags) {
        this.source = source;
        this.id = id;
        this.count = count;
        this.offset = offset;
        this.flags = flags;
    }
}
