/*
 * Declares the lifecycle, drawing, click, tick and list-adapter hooks that AppWidgetCenter drives.
 * SDKWidget gives every hook a default except onUpdateView.
 */
package com.jalnezo.comm.widget.sdk;

import android.content.Context;
import android.os.Bundle;

import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import unnamed.WidgetRemoteViewsFactory;
import unnamed.WidgetRenderParams;
import unnamed.WidgetStyle;
import unnamed.WidgetUpdateResult;

/**
 * The calls AppWidgetCenter makes on a live widget (one per serial id).
 */
public interface WidgetCallback {
    void onCreate(WidgetRenderParams res);

    WidgetUpdateResult onUpdateView(WidgetRenderParams res);

    void onClick(Context context, CyIntent intent, int viewId);

    void onItemClick(Context context, CyIntent intent, int listViewId, int viewId, int pos);

    boolean onTimeline(WidgetRenderParams res);

    void onEvent(String action, Bundle bundle);

    void onAttachToDesktop(int systemWidgetId);

    void onAppWidgetOptionsChanged(WidgetStyle style, Bundle newOptions);

    /**
     * SDKWidget returns null here, so widgets without lists need not override it.
     */
    WidgetRemoteViewsFactory onCreateRemoteViewsFactory(String adapterName);

    void onDestroy();
}
