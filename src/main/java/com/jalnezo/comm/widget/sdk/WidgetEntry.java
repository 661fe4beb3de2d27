package com.jalnezo.comm.widget.sdk;

import unnamed.WidgetInfo2;

/**
 * One saved widget: its serial id, what kind it is, and its live instance.
 */
public class WidgetEntry {
    public final String id;
    public final WidgetInfo2 info;
    public final SDKWidget provider;

    public WidgetEntry(String id, WidgetInfo2 info, SDKWidget provider) {
        this.id = id;
        this.info = info;
        this.provider = provider;
    }
}
