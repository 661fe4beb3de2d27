/*
 * Routes home-screen broadcasts to AppWidgetCenter. Click and item-click intents go to its
 * dispatcher, and pin intents bind a system widget id to a saved serial id. Every other action
 * falls through to AppWidgetProvider, whose dispatch reaches the overridden update, resize and
 * delete callbacks, and these forward each id to AppWidgetCenter.
 */
package com.jalnezo.comm.widget.sdk;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.WidgetInfo2;
import unnamed.WidgetSelectFragment;

/**
 * Base of the app's home-screen providers. Every provider shows what AppWidgetCenter binds to each
 * of its widgets, and receives the taps on them.
 */
public class SDKWidgetProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Returning right after dispatch means super.onReceive never sees these custom actions.
        if (AppWidgetCenter.ACTION_CLICK.equals(action) || AppWidgetCenter.ACTION_ITEM_CLICK.equals(action)) {
            AppWidgetCenter.get().dispatchClick(context, intent);
            return;
        }
        if (AppWidgetCenter.ACTION_PIN.equals(action)) {
            AppWidgetCenter center = AppWidgetCenter.get();
            String serialId = intent.getStringExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
            // An early-access widget the user may not have is bound to nothing (the chooser's gate).
            Integer widgetId = center.getDataStore().getWidgetId(serialId);
            // With no stored widget id there is no info, so the trial check is skipped and binding
            // goes ahead.
            WidgetInfo2 info = widgetId == null ? null : center.getWidgetInfoByWidgetId(widgetId);
            // When the trial check refuses, the method returns and the home-screen widget stays
            // unbound.
            if (info != null && WidgetSelectFragment.trialRefused(null, new WidgetEntry(serialId, info, null), -1)) {
                return;
            }
            // A missing EXTRA_APPWIDGET_ID reaches bindWidget as -1.
            center.bindWidget(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1), serialId);
            return;
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetCenter center = AppWidgetCenter.get();
        // Each id is redrawn on its own, and an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            center.notifyWidget(appWidgetId);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        AppWidgetCenter.get().onAppWidgetOptionsChanged(appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        AppWidgetCenter center = AppWidgetCenter.get();
        for (int appWidgetId : appWidgetIds) {
            center.onAppWidgetDeleted(appWidgetId);
        }
    }
}
