package com.jalnezo.comm.widget.sdk;

import unnamed.WidgetInfo2;

/** One saved widget (see {@link WidgetItem}, the same under its other name). */
public class WidgetEntry extends WidgetItem {
    /**
     * provider may be null, as in SDKWidgetProvider's trial check.
     */
    public WidgetEntry(String id, WidgetInfo2 info, SDKWidget provider) {
        super(id, info, provider);
    }
}
