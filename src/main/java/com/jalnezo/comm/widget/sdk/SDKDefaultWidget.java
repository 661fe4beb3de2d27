package com.jalnezo.comm.widget.sdk;

import android.content.Context;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity;

/**
 * Base of the SDK's own placeholder widgets (the unbound widget, the privacy tip), which can send
 * the user to the widget chooser.
 */
public abstract class SDKDefaultWidget extends SDKWidget {

    /**
     * Placeholders still hold a serial id, so they get the same store, style and redraw calls as
     * any saved widget.
     */
    public SDKDefaultWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }

    /** Opens the chooser for this home-screen widget; picking a saved widget binds it there. */
    public void startWidgetChooseActivity(Context context, int systemWidgetId) {
        WidgetChooseActivity.start(context, systemWidgetId);
    }
}
