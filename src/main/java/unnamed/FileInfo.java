/*
 * A plain mutable record of a file's path, name, size and last-modified time.
 */
package unnamed;

public final class FileInfo {
    public String path;
    public long size;
    public long lastModified;
    public String name;
}
