package unnamed;

/** Told of a kind of widget picked (its WidgetInfo). */
public interface WidgetSelectListener {
    /**
     * Typed Object, so each listener casts to the WidgetInfo it expects.
     */
    void onWidgetSelected(Object widgetInfo);
}
