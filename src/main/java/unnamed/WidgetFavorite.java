package unnamed;

/** One row of widget_favorite (WidgetDatabase): a saved widget's serial id and its kind. */
public class WidgetFavorite {
    /**
     * There is no constructor, so fields left unset stay null or 0.
     */
    public String widgetSerialId;
    public long createTime;
    public long updateTime;
    public int widgetId;
}
