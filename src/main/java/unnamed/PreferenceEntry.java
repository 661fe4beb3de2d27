package unnamed;

/**
 * One row of widget_preference (WidgetDatabase): a value of a widget's store, under the store's
 * name (the widget's serial id) and its key.
 */
public class PreferenceEntry {
    /**
     * Name and key together pick one value of one widget's store.
     */
    public String name;
    public String key;
    public String value;
}
