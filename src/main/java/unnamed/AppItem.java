package unnamed;

/**
 * A quick-start entry: an action inside another app (a scan page, a pay code) opened by its uri.
 */
public class AppItem {
    /**
     * id is what AppQuery.query matches; uri is opened as written.
     */
    public final String id;
    public final String label;
    public final int iconRes;
    public final String uri;

    public AppItem(String id, String label, int iconRes, String uri) {
        this.id = id;
        this.label = label;
        this.iconRes = iconRes;
        this.uri = uri;
    }
}
