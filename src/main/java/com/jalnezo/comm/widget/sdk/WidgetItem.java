package com.jalnezo.comm.widget.sdk;

import unnamed.WidgetInfo2;

/**
 * One saved widget: its serial id, what kind it is, and its live instance. The favorites'
 * dispatchers name it WidgetItem; the rest of the app names it WidgetEntry (a subclass).
 */
public class WidgetItem {
    public final String id;
    public final WidgetInfo2 info;
    public final SDKWidget provider;

    /**
     * Holds the three values exactly as given; no field is checked for null here.
     */
    public WidgetItem(String id, WidgetInfo2 info, SDKWidget provider) {
        this.id = id;
        this.info = info;
        this.provider = provider;
    }
}
