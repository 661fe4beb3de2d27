package com.jalnezo.comm.widget.sdk.utils;

import android.content.Intent;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

/**
 * The tap a widget receives: the click broadcast with the extras the tapped view carried, plus
 * the home-screen widget it came from. Handing it on (e.g. to SDKFunctionActivity) keeps the
 * widget's ids with it.
 */
public class CyIntent extends Intent {
    public final int systemWidgetId;
    public final String widgetSerialId;

    public CyIntent(Intent intent) {
        super(intent);
        // -1 when the broadcast carries no system widget id; widgetSerialId is null when its extra
        // is absent.
        this.systemWidgetId = intent.getIntExtra(AppWidgetCenter.EXTRA_SYSTEM_WIDGET_ID, -1);
        this.widgetSerialId = intent.getStringExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
    }
}
