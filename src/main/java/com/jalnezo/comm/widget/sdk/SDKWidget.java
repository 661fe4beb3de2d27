package com.jalnezo.comm.widget.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import unnamed.ResourceStore;
import unnamed.WidgetRemoteViewsFactory;
import unnamed.WidgetRenderParams;
import unnamed.WidgetStyle;
import unnamed.WidgetUpdateResult;

/**
 * Base of every widget. One instance serves one saved widget (its serial id) wherever it is shown:
 * on the home screen, in the favourites and in the design preview. Subclasses draw in onUpdateView
 * and react to taps in onClick; a view's tap reaches onClick when its click was set to an Intent.
 */
public abstract class SDKWidget implements WidgetCallback {
    private final Context context;
    private final String widgetSerialId;
    private ResourceStore store;

    public SDKWidget(Context context, String widgetSerialId) {
        this.context = context;
        this.widgetSerialId = widgetSerialId;
    }

    public Context getContext() {
        return context;
    }

    public String getWidgetSerialId() {
        return widgetSerialId;
    }

    /** The saved style, read afresh: changes go back through AppWidgetCenter's data store. */
    public WidgetStyle getStyle() {
        return AppWidgetCenter.get().getWidgetStyle(widgetSerialId);
    }

    /** This widget's own key-value store (counts, cached data). */
    public ResourceStore getStore() {
        // Built on first use, then reused for the life of this instance.
        if (store == null) {
            store = new unnamed.WidgetCallback(widgetSerialId, 2);
        }
        return store;
    }

    @Override
    public abstract WidgetUpdateResult onUpdateView(WidgetRenderParams res);

    @Override
    public void onClick(Context context, CyIntent intent, int viewId) {
    }

    @Override
    public void onItemClick(Context context, CyIntent intent, int listViewId, int viewId, int pos) {
    }

    /** The design preview: the home-screen views applied in the app. */
    public View onDesignPreviewView(WidgetRenderParams res) {
        // Renders the same result onUpdateView gives the home screen, so preview and desktop stay
        // alike; no parent view is passed.
        return onUpdateView(res).apply(res.context, null);
    }

    /** The preview in the app's widget lists. */
    public View onItemPreviewView(WidgetRenderParams res) {
        return onDesignPreviewView(res);
    }

    @Override
    public void onCreate(WidgetRenderParams res) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Called by the core service every minute while the widget is on the home screen. True asks
     * for a redraw; widgets that refresh themselves (notifyWidget) return false.
     */
    @Override
    public boolean onTimeline(WidgetRenderParams res) {
        // With the default false, a widget that never overrides this is redrawn only on
        // notifyWidget or a system update.
        return false;
    }

    /** App events such as "ACTION_LOGIN" and "ACTION_LOGOUT". */
    @Override
    public void onEvent(String action, Bundle bundle) {
    }

    @Override
    public void onAttachToDesktop(int systemWidgetId) {
    }

    @Override
    public void onAppWidgetOptionsChanged(WidgetStyle style, Bundle newOptions) {
    }

    @Override
    public WidgetRemoteViewsFactory onCreateRemoteViewsFactory(String adapterName) {
        // The default has no adapter for any name.
        return null;
    }

    /** A value handed to the widget by its design screen. */
    public void onCall(Object obj) {
    }

    /** The same hook as onCall, under the name some widgets override. */
    public void call(Object res) {
        onCall(res);
    }

    /** Redraws every home-screen widget showing this one. */
    public void notifyWidget() {
        AppWidgetCenter.get().notifyWidget(widgetSerialId);
    }

    /** Reloads one list of a home-screen widget. */
    public void notifyWidgetListView(int systemWidgetId, int viewId) {
        AppWidgetCenter.get().notifyWidgetListView(systemWidgetId, viewId);
    }

    public void toast(@StringRes int resId, Object... args) {
        toast(context.getString(resId, args));
    }

    public void toast(String msg) {
        // Posted to the main looper because a toast needs a looper thread, so this works from
        // background refreshes too.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    public void startDesignActivity(Context context) {
        startDesignActivity(context, new Intent());
    }

    /** Opens this widget's design screen; the intent's own extras go along. */
    public void startDesignActivity(Context context, Intent intent) {
        context.startActivity(designIntent(context, intent));
    }

    /** Opens the design screen on the tab with this title. */
    public void startDesignActivityCheckTab(Context context, String tabTitle) {
        startDesignActivity(context, new Intent().putExtra("check_tab_name", tabTitle));
    }

    public PendingIntent getDesignActivity(WidgetRenderParams res) {
        // Home-screen PendingIntents with the same request code and an equal intent are one
        // PendingIntent, so the render's requestCode keeps each widget's design link apart.
        return createActivityPendingIntent(res.requestCode, designIntent(res.context, new Intent()));
    }

    public PendingIntent createActivityPendingIntent(int requestCode, Intent intent) {
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent rather than
        // keeping stale ones.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23 (M), and Android 12 and later reject a PendingIntent
        // that states neither mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Added to the caller's own intent, because the launch can come from the home screen,
        // outside any activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    private Intent designIntent(Context context, Intent intent) {
        // Copy first so the caller's intent is left as it was.
        Intent design = new Intent(intent);
        // Data and action are cleared so only the class and extras decide where the copy goes.
        design.setData(null);
        design.setAction(null);
        design.setClass(context, WidgetDesignActivity.class);
        design.putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, widgetSerialId);
        Integer widgetId = AppWidgetCenter.get().getDataStore().getWidgetId(widgetSerialId);
        // -1 when the data store holds no widget id for this serial id.
        design.putExtra("_widgetId", widgetId == null ? -1 : widgetId.intValue());
        design.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return design;
    }
}
