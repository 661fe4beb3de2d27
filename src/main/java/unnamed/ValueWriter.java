/*
 * Closeable sink for indexed doubles, longs and strings, tags and byte arrays; writeDouble takes
 * the value before the index.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeDouble(double v, int index);

    void writeLong(int index, long value);

    void writeString(int index, String value);

    void writeTag(int tagType);

    void writeBytes(int length, byte[] bytes);
}
