package com.jalnezo.comm.widget.sdk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.db.FavoriteDao;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;
import com.jalnezo.comm.widget.sdk.utils.SDKWidgetMMKVUtils;
import com.jalnezo.widget.config.ConfigWidget;
import com.jalnezo.widget.config.PrivacyPolicyTipWidget;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import unnamed.AppContextHolder;
import unnamed.ArgActionRunnable;
import unnamed.DarkModeUtils;
import unnamed.Logger2;
import unnamed.MultiActionRunnable;
import unnamed.WidgetEnumInterface;
import unnamed.WidgetFavorite;
import unnamed.WidgetInfo2;
import unnamed.WidgetListAdapter;
import unnamed.WidgetNotifier;
import unnamed.WidgetRemoteViewsFactory;
import unnamed.WidgetRenderParams;
import unnamed.WidgetStyle;

/**
 * The widget hub. Knows every kind of widget (the catalogue), keeps one live instance per saved
 * widget (serial id), draws home-screen widgets through their providers, and routes taps, list
 * rows, app events and the core service's minute ticks to the widgets.
 * <p>
 * A home-screen widget shows the saved widget bound to it; until one is bound it shows
 * ConfigWidget, whose tap opens the chooser, and until the privacy terms are accepted it shows
 * PrivacyPolicyTipWidget.
 */
public final class AppWidgetCenter {
    /**
     * The actions of the click broadcasts; dispatchClick tells a row tap (ITEM_CLICK) from a view
     * tap by the action.
     */
    public static final String ACTION_CLICK = "com.jalnezo.comm.widget.sdk.action.CLICK";
    public static final String ACTION_ITEM_CLICK = "com.jalnezo.comm.widget.sdk.action.ITEM_CLICK";
    /** The launcher placed a widget the app asked to pin (requestPinWidget). */
    public static final String ACTION_PIN = "com.jalnezo.comm.widget.sdk.action.PIN";
    /**
     * Extra keys of the click and list intents; dispatchClick and createListFactory read them
     * back.
     */
    public static final String EXTRA_SYSTEM_WIDGET_ID = "_system_widget_id";
    public static final String EXTRA_WIDGET_SERIAL_ID = "_widget_serial_id";
    public static final String EXTRA_WIDGET_ID = "_widget_id";
    public static final String EXTRA_VIEW_ID = "_view_id";
    public static final String EXTRA_LIST_VIEW_ID = "_list_view_id";
    public static final String EXTRA_POSITION = "_position";
    public static final String EXTRA_ADAPTER_NAME = "_adapter_name";
    /** Serial ids of the two placeholder widgets; they keep nothing of their own. */
    public static final String CONFIG_SERIAL_ID = "_config";
    public static final String PRIVACY_SERIAL_ID = "_privacy";

    /**
     * get() replaces it when the application context changes.
     */
    private static AppWidgetCenter sInstance;

    private final Context context;
    private final DataStore dataStore = new DataStore();
    private final ComponentAdapter componentAdapter = new ComponentAdapter();
    /**
     * Linked, so the catalogue's order holds; a class whose widgetId is already here replaces that
     * entry.
     */
    private final Map<Integer, WidgetInfo2> infoById = new LinkedHashMap<>();
    private final Map<Class<?>, WidgetInfo2> infoByClass = new HashMap<>();
    /**
     * Live instances by serial id; a register under the same serial id replaces the instance, and
     * delete removes it.
     */
    private final Map<String, WidgetCallback> widgets = new HashMap<>();

    private AppWidgetCenter(Context context) {
        this.context = context;
        for (WidgetEnumInterface entry : WidgetTypeEnumPlus.getAll()) {
            addInfo(entry.getWidgetClass());
        }
    }

    /** The hub of the running application (a new application gets a new hub). */
    public static synchronized AppWidgetCenter get() {
        Context app = AppContextHolder.getContext();
        // An identity check: any context object other than this hub's gives a fresh hub with empty
        // maps.
        if (sInstance == null || sInstance.context != app) {
            sInstance = new AppWidgetCenter(app);
        }
        return sInstance;
    }

    /** Starts the core service that ticks the placed widgets. */
    public void launchCoreService(Context context) {
        context.startService(new Intent(context, WidgetCoreService.class));
    }

    /** Adds a kind of widget; a given instance becomes the live widget of its serial id. */
    public static void register(Class widgetClass, SDKWidget provider) {
        get().addInfo(widgetClass);
        // A null provider only adds the kind.
        if (provider != null) {
            register(provider.getWidgetSerialId(), provider);
        }
    }

    /** Makes the widget the live instance of its serial id. */
    public static void register(String widgetSerialId, WidgetCallback callback) {
        get().widgets.put(widgetSerialId, callback);
    }

    /**
     * Idempotent per class: a second call returns the same info.
     */
    private WidgetInfo2 addInfo(Class<? extends SDKWidget> widgetClass) {
        WidgetInfo2 info = infoByClass.get(widgetClass);
        if (info == null) {
            info = new WidgetInfo2(widgetClass);
            infoByClass.put(widgetClass, info);
            infoById.put(info.widgetId, info);
        }
        return info;
    }

    public WidgetInfo2 getWidgetInfo(Class widgetClass) {
        // An unknown class is added to the catalogue on the way, so this never returns null.
        return addInfo(widgetClass);
    }

    /** Every kind of widget known: the catalogue's, then the ones registered later. */
    public List<WidgetInfo2> getWidgetInfos() {
        return new ArrayList<>(infoById.values());
    }

    /** Null for an id no widget has. */
    public WidgetInfo2 getWidgetInfoByWidgetId(int widgetId) {
        return infoById.get(widgetId);
    }

    public WidgetStyle getWidgetStyle(String widgetSerialId) {
        return dataStore.getStyle(widgetSerialId);
    }

    public DataStore getDataStore() {
        return dataStore;
    }

    public ComponentAdapter getComponentAdapter() {
        return componentAdapter;
    }

    /** The live widget of a serial id, made (and told onCreate) on first use; null if unknown. */
    public WidgetCallback getWidget(String widgetSerialId) {
        WidgetCallback widget = widgets.get(widgetSerialId);
        if (widget != null) {
            return widget;
        }
        // A serial id with no saved row gives a null kind, and so a null widget.
        WidgetInfo2 info = infoById.get(dataStore.getWidgetId(widgetSerialId));
        if (info == null) {
            return null;
        }
        try {
            // Every widget class needs a public (Context, String) constructor; without one this
            // throws IllegalStateException.
            widget = info.widgetClass.getConstructor(Context.class, String.class).newInstance(context, widgetSerialId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + info.widgetClass.getName(), e);
        }
        // Registered before onCreate, so a nested getWidget from onCreate finds this instance
        // instead of making a second one.
        register(widgetSerialId, widget);
        // -1 as the system widget id: the instance belongs to no home-screen widget yet.
        widget.onCreate(newParams(WidgetRenderType.DESKTOP, widgetSerialId, -1));
        return widget;
    }

    /** The saved widgets, oldest first, for the favourites and the chooser. */
    public List<WidgetEntry> getWidgets() {
        List<WidgetEntry> entries = new ArrayList<>();
        for (String serialId : dataStore.getSerialIds()) {
            WidgetCallback widget = getWidget(serialId);
            // Serial ids whose kind is unknown, or whose instance is not an SDKWidget, are left
            // out.
            if (widget instanceof SDKWidget) {
                entries.add(new WidgetEntry(serialId, infoById.get(dataStore.getWidgetId(serialId)), (SDKWidget) widget));
            }
        }
        return entries;
    }

    /**
     * The preview of a kind of widget in the app's lists: a new instance drawn with the default
     * style. Null when the widget cannot draw it.
     */
    public View createPreviewView(Context context, Class<? extends SDKWidget> widgetClass) {
        WidgetInfo2 info = addInfo(widgetClass);
        // Preview ids are per kind, so kind 12 gives "_preview_12"; the instance is never
        // registered.
        String serialId = "_preview_" + info.widgetId;
        // Any exception, a missing constructor included, is logged and gives null.
        try {
            SDKWidget widget = widgetClass.getConstructor(Context.class, String.class).newInstance(context, serialId);
            return widget.onItemPreviewView(new WidgetRenderParams(WidgetRenderType.DESIGN, context, info, serialId, -1, null));
        } catch (Exception e) {
            Logger2.logWithTag("preview " + widgetClass.getSimpleName(), String.valueOf(e));
            return null;
        }
    }

    public WidgetRenderParams newParams(WidgetRenderType type, String widgetSerialId, int systemWidgetId) {
        // The info is null when the serial id has no saved row.
        return new WidgetRenderParams(type, context, infoById.get(dataStore.getWidgetId(widgetSerialId)),
                widgetSerialId, systemWidgetId, dataStore.getStyle(widgetSerialId));
    }

    /** Shows a saved widget on a home-screen widget (the chooser's pick). */
    public void bindWidget(int systemWidgetId, String widgetSerialId) {
        // Bound first, so onAttachToDesktop and the draw below already see the new serial id.
        dataStore.bind(systemWidgetId, widgetSerialId);
        WidgetCallback widget = getWidget(widgetSerialId);
        if (widget != null) {
            widget.onAttachToDesktop(systemWidgetId);
        }
        // Drawn even when the widget is unknown; the draw then shows the config placeholder.
        notifyWidget(systemWidgetId);
    }

    /**
     * Asks the launcher to place a saved widget on the home screen; the provider binds it once
     * placed. False when the launcher cannot pin widgets.
     */
    public boolean requestPinWidget(Context context, WidgetEntry entry) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Pinning needs API 26 and a launcher that supports it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        ComponentName provider = new ComponentName(context, FrameWorkWidget.class);
        Intent placed = new Intent(ACTION_PIN).setComponent(provider).putExtra(EXTRA_WIDGET_SERIAL_ID, entry.id);
        // The data uri makes this PendingIntent distinct per saved widget. With request code 0 and
        // FLAG_UPDATE_CURRENT, equal intents would share one PendingIntent and overwrite its
        // extras.
        placed.setData(Uri.parse("cywidget://" + ACTION_PIN + "/" + entry.id));
        return manager.requestPinAppWidget(provider, null, PendingIntent.getBroadcast(context, 0, placed, mutableFlags()));
    }

    /**
     * Runs a draw on the app's background thread (a looper thread: list views make their adapters
     * there), one after another, never on the main thread. The main thread (a tap, a save, a
     * provider's update) waits for it, so the new views are out when the call returns; the
     * background thread runs its own nested draws in place.
     */
    public static void runTask(Runnable task) {
        // Already on the background thread: the task runs now, not queued behind the task that is
        // running.
        if (Thread.currentThread() == BaseApplication.backgroundThread) {
            task.run();
            return;
        }
        FutureTask<Void> done = new FutureTask<>(task, null);
        BaseApplication.postToBackground(done);
        // Only the main thread waits; any other thread queues the task and returns before it runs.
        if (Looper.getMainLooper().isCurrentThread()) {
            try {
                done.get();
            } catch (InterruptedException e) {
                // An interruption ends the wait but not the task, and the flag is restored for the
                // caller.
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                // The task's own RuntimeException is rethrown on the main thread; checked causes
                // are wrapped.
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            }
        }
    }

    /** Redraws one home-screen widget. */
    public void notifyWidget(int systemWidgetId) {
        runTask(new ArgActionRunnable(0, this, java.util.Collections.singletonList(systemWidgetId)));
    }

    /** Redraws every home-screen widget showing this saved widget. */
    public void notifyWidget(String widgetSerialId) {
        runTask(new MultiActionRunnable(0, this, widgetSerialId));
    }

    /**
     * A provider made for one widget (MIUI adds such providers directly): its home-screen widget
     * gets a saved widget of that kind the first time, then is redrawn.
     */
    public void notifyMIUIWidget(int systemWidgetId, int widgetId) {
        String serialId = dataStore.getBoundSerialId(systemWidgetId);
        // A home-screen widget that is unbound, or bound to another kind, gets a new saved widget
        // of this kind.
        if (serialId == null || dataStore.getWidgetId(serialId) != widgetId) {
            bindWidget(systemWidgetId, dataStore.newWidget(widgetId));
            return;
        }
        notifyWidget(systemWidgetId);
    }

    public void notifyWidgetListView(int systemWidgetId, int viewId) {
        // The launcher calls the factory's onDataSetChanged and reloads the rows.
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(systemWidgetId, viewId);
    }

    /** App events (login, logout) for every live widget. */
    public void onWidgetEvent(String action, Bundle bundle) {
        // Iterates a copy, so a widget may register or remove widgets during onEvent.
        for (WidgetCallback widget : new ArrayList<>(widgets.values())) {
            widget.onEvent(action, bundle);
        }
    }

    /** The home-screen widget was resized. */
    public void onAppWidgetOptionsChanged(int systemWidgetId, Bundle newOptions) {
        String serialId = dataStore.getBoundSerialId(systemWidgetId);
        // An unbound home-screen widget is redrawn, but no widget is told.
        WidgetCallback widget = serialId == null ? null : getWidget(serialId);
        if (widget != null) {
            widget.onAppWidgetOptionsChanged(dataStore.getStyle(serialId), newOptions);
        }
        notifyWidget(systemWidgetId);
    }

    /** A home-screen widget was removed; the saved widget it showed stays. */
    public void onAppWidgetDeleted(int systemWidgetId) {
        // Only the binding key goes; the style, the files and the live instance stay.
        dataStore.unbind(systemWidgetId);
    }

    /** A tap on a widget view (or a list row), from the click broadcast. */
    public void dispatchClick(Context context, Intent intent) {
        String serialId = intent.getStringExtra(EXTRA_WIDGET_SERIAL_ID);
        // Taps without a serial id, or of a deleted saved widget, are dropped.
        WidgetCallback widget = serialId == null ? null : getWidget(serialId);
        if (widget == null) {
            return;
        }
        CyIntent cyIntent = new CyIntent(intent);
        // Missing extras read as view id 0 and position -1.
        int viewId = intent.getIntExtra(EXTRA_VIEW_ID, 0);
        if (ACTION_ITEM_CLICK.equals(intent.getAction())) {
            widget.onItemClick(context, cyIntent, intent.getIntExtra(EXTRA_LIST_VIEW_ID, 0), viewId,
                    intent.getIntExtra(EXTRA_POSITION, -1));
        } else {
            widget.onClick(context, cyIntent, viewId);
        }
    }

    /** The rows of a list view, for the list service. */
    public WidgetRemoteViewsFactory createListFactory(Intent intent) {
        String serialId = intent.getStringExtra(EXTRA_WIDGET_SERIAL_ID);
        // -1 when the intent has no home-screen widget id.
        int systemWidgetId = intent.getIntExtra(EXTRA_SYSTEM_WIDGET_ID, -1);
        WidgetCallback widget = serialId == null ? null : getWidget(serialId);
        // Null when the saved widget is unknown; the factory gets render params only when it is a
        // WidgetListAdapter.
        WidgetRemoteViewsFactory factory = widget == null ? null
                : widget.onCreateRemoteViewsFactory(intent.getStringExtra(EXTRA_ADAPTER_NAME));
        if (factory instanceof WidgetListAdapter) {
            ((WidgetListAdapter<?>) factory).attach(newParams(WidgetRenderType.DESKTOP, serialId, systemWidgetId));
        }
        return factory;
    }

    /** The PendingIntent behind a view whose click was set to an Intent. */
    public static PendingIntent createClickPendingIntent(WidgetRenderParams res, int viewId, Intent extras) {
        Intent intent = clickIntent(res, ACTION_CLICK, viewId);
        intent.putExtras(extras);
        // Put after the caller's extras, so the view id wins over a key of the same name.
        intent.putExtra(EXTRA_VIEW_ID, viewId);
        return PendingIntent.getBroadcast(res.context, 0, intent, mutableFlags());
    }

    /** The template a list view's rows fill in. */
    public static PendingIntent createItemClickTemplate(WidgetRenderParams res, int listViewId) {
        Intent intent = clickIntent(res, ACTION_ITEM_CLICK, listViewId);
        intent.putExtra(EXTRA_LIST_VIEW_ID, listViewId);
        // The template must be mutable, because each row's fill-in intent adds its view id and
        // position at tap time.
        return PendingIntent.getBroadcast(res.context, 0, intent, mutableFlags());
    }

    public static Intent createItemFillInIntent(int viewId, int position, Intent extras) {
        // The extras go in first, so the view id and position override keys of the same name.
        return new Intent().putExtras(extras).putExtra(EXTRA_VIEW_ID, viewId).putExtra(EXTRA_POSITION, position);
    }

    /** The service intent of a list view's rows. */
    public static Intent createListServiceIntent(WidgetRenderParams res, int listViewId, String adapterName) {
        Intent intent = new Intent(res.context, WidgetListService.class);
        intent.putExtra(EXTRA_SYSTEM_WIDGET_ID, res.systemWidgetId);
        intent.putExtra(EXTRA_WIDGET_SERIAL_ID, res.widgetSerialId);
        intent.putExtra(EXTRA_ADAPTER_NAME, adapterName);
        intent.setData(Uri.parse("cywidget://list/" + res.systemWidgetId + "/" + res.widgetSerialId + "/" + listViewId + "/" + adapterName));
        return intent;
    }

    /**
     * A broadcast to the provider that hosts the home-screen widget; the data uri keeps the
     * PendingIntents of different widgets and views apart.
     */
    private static Intent clickIntent(WidgetRenderParams res, String action, int viewId) {
        // -1 means no home-screen widget, so FrameWorkWidget gets the broadcast; so does an id the
        // manager no longer knows.
        AppWidgetProviderInfo providerInfo = res.systemWidgetId == -1 ? null
                : AppWidgetManager.getInstance(res.context).getAppWidgetInfo(res.systemWidgetId);
        ComponentName provider = providerInfo != null ? providerInfo.provider
                : new ComponentName(res.context, FrameWorkWidget.class);
        Intent intent = new Intent(action).setComponent(provider);
        intent.setData(Uri.parse("cywidget://" + action + "/" + res.systemWidgetId + "/" + res.widgetSerialId + "/" + viewId));
        intent.putExtra(EXTRA_SYSTEM_WIDGET_ID, res.systemWidgetId);
        intent.putExtra(EXTRA_WIDGET_SERIAL_ID, res.widgetSerialId);
        return intent;
    }

    private static int mutableFlags() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 a PendingIntent must state its mutability; mutable lets fill-in intents
            // add extras.
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return flags;
    }

    /** Every home-screen widget of the app's providers. */
    private List<Integer> placedWidgetIds() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        List<Integer> ids = new ArrayList<>();
        // Both provider lists count: home-screen widgets of either are ticked and redrawn.
        for (Class<?>[] providers : new Class<?>[][]{WidgetNotifier.frameworkProviders, WidgetNotifier.extraProviders}) {
            for (Class<?> provider : providers) {
                for (int id : manager.getAppWidgetIds(new ComponentName(context, provider))) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** The saved widget a home-screen widget shows: a placeholder while unbound or before privacy consent. */
    private String shownSerialId(int systemWidgetId) {
        // Consent is checked first: until it is given, every home-screen widget shows the privacy
        // placeholder, bound or not.
        if (!DarkModeUtils.isPrivacyAccepted()) {
            return PRIVACY_SERIAL_ID;
        }
        String serialId = dataStore.getBoundSerialId(systemWidgetId);
        // A saved widget of a kind this build does not have is shown as unbound too.
        return serialId == null || !infoById.containsKey(dataStore.getWidgetId(serialId)) ? CONFIG_SERIAL_ID : serialId;
    }

    /** Draws the given home-screen widgets. */
    public static void runListTask(AppWidgetCenter center, List<Integer> systemWidgetIds) {
        AppWidgetManager manager = AppWidgetManager.getInstance(center.context);
        for (int systemWidgetId : systemWidgetIds) {
            String serialId = center.shownSerialId(systemWidgetId);
            // A null widget throws inside the try below and is logged like any failed draw.
            WidgetCallback widget = center.getWidget(serialId);
            try {
                RemoteViews views = widget.onUpdateView(center.newParams(WidgetRenderType.DESKTOP, serialId, systemWidgetId)).getRemoteViews();
                manager.updateAppWidget(systemWidgetId, views);
            } catch (RuntimeException e) {
                // A widget that fails to draw keeps its last views; the others still update.
                Logger2.log(3, "AppWidgetCenter", "update " + systemWidgetId + " failed: " + e);
            }
        }
    }

    /** Draws every home-screen widget showing the saved widget. */
    public static void runStringTask(AppWidgetCenter center, String widgetSerialId) {
        List<Integer> ids = new ArrayList<>();
        for (int systemWidgetId : center.placedWidgetIds()) {
            // Compares the shown id, so "_config" or "_privacy" redraws every placeholder of that
            // kind.
            if (widgetSerialId.equals(center.shownSerialId(systemWidgetId))) {
                ids.add(systemWidgetId);
            }
        }
        runListTask(center, ids);
    }

    /** Draws every home-screen widget showing a widget of this kind. */
    public static void runClassTask(AppWidgetCenter center, Class widgetClass) {
        List<Integer> ids = new ArrayList<>();
        for (int systemWidgetId : center.placedWidgetIds()) {
            WidgetInfo2 info = center.infoById.get(center.dataStore.getWidgetId(center.shownSerialId(systemWidgetId)));
            // An exact class match; subclasses of widgetClass are not included.
            if (info != null && info.widgetClass == widgetClass) {
                ids.add(systemWidgetId);
            }
        }
        runListTask(center, ids);
    }

    /** The minute tick: each placed widget's onTimeline, and a redraw where it asks for one. */
    public static void runCenterTask(AppWidgetCenter center) {
        for (int systemWidgetId : center.placedWidgetIds()) {
            String serialId = center.shownSerialId(systemWidgetId);
            WidgetCallback widget = center.getWidget(serialId);
            // On the background thread this draw runs in place, before the next widget's tick.
            if (widget != null && widget.onTimeline(center.newParams(WidgetRenderType.DESKTOP, serialId, systemWidgetId))) {
                center.notifyWidget(systemWidgetId);
            }
        }
    }

    /** Deletes a widget's files. */
    public static void deleteCacheFile(File file) {
        // Children go first, because File.delete fails on a non-empty directory. A missing path
        // gives null here and a false delete, with no exception.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteCacheFile(child);
            }
        }
        file.delete();
    }

    /**
     * Saved widgets and their styles: the rows of widget_favorite (serial id and kind) and of
     * widget_style (the style JSON) in the SDK's database; "system_&lt;id&gt;" in the SDK's MMKV is
     * the serial id a home-screen widget shows.
     */
    public final class DataStore {
        private final MMKV mmkv = SDKWidgetMMKVUtils.mmkv;

        private FavoriteDao favorites() {
            return WidgetDatabase.INSTANCE.favoriteDao();
        }

        public void save(WidgetStyle style, String widgetSerialId) {
            favorites().insertStyle(widgetSerialId, style.toJson());
        }

        public WidgetStyle getStyle(String widgetSerialId) {
            return WidgetStyle.fromJson(favorites().queryStyle(widgetSerialId));
        }

        /** Saves a new widget of this kind with an empty style and returns its serial id. */
        public String newWidget(int widgetId) {
            // 32 hex characters: the UUID without its dashes.
            return newWidget(widgetId, UUID.randomUUID().toString().replace("-", ""));
        }

        /** Saves a new widget of this kind under a serial id chosen beforehand (the design screen's). */
        public String newWidget(int widgetId, String serialId) {
            WidgetFavorite favorite = new WidgetFavorite();
            favorite.widgetSerialId = serialId;
            favorite.createTime = System.currentTimeMillis();
            favorite.updateTime = favorite.createTime;
            favorite.widgetId = widgetId;
            favorites().insert(favorite);
            // Every saved widget gets a style row, so getStyle finds one from the start.
            save(new WidgetStyle(), serialId);
            return serialId;
        }

        /** The kind of a saved widget; null for none. */
        public Integer getWidgetId(String widgetSerialId) {
            if (CONFIG_SERIAL_ID.equals(widgetSerialId)) {
                // The placeholders have no row; their kinds come from the catalogue, which must
                // hold ConfigWidget and PrivacyPolicyTipWidget or this throws.
                return infoByClass.get(ConfigWidget.class).widgetId;
            }
            if (PRIVACY_SERIAL_ID.equals(widgetSerialId)) {
                return infoByClass.get(PrivacyPolicyTipWidget.class).widgetId;
            }
            WidgetFavorite favorite = favorites().query(widgetSerialId);
            return favorite == null ? null : favorite.widgetId;
        }

        public List<String> getSerialIds() {
            List<String> ids = new ArrayList<>();
            for (WidgetFavorite favorite : favorites().queryAll()) {
                ids.add(favorite.widgetSerialId);
            }
            return ids;
        }

        public String getBoundSerialId(int systemWidgetId) {
            // Home-screen widget 7 reads the key "system_7".
            return mmkv.getString("system_" + systemWidgetId, null);
        }

        void bind(int systemWidgetId, String widgetSerialId) {
            mmkv.putString("system_" + systemWidgetId, widgetSerialId);
        }

        void unbind(int systemWidgetId) {
            mmkv.removeValueForKey("system_" + systemWidgetId);
        }

        /**
         * Deletes a saved widget: it is told onDestroy, its store and files go, and home-screen
         * widgets showing it fall back to the placeholder.
         */
        public void delete(String widgetSerialId) {
            // getWidget makes the instance if it is not live, so onDestroy reaches it either way.
            WidgetCallback widget = getWidget(widgetSerialId);
            if (widget != null) {
                widget.onDestroy();
            }
            widgets.remove(widgetSerialId);
            List<Integer> shown = new ArrayList<>();
            // Unbound before the rows go, so the redraw below shows the config placeholder.
            for (int systemWidgetId : placedWidgetIds()) {
                if (widgetSerialId.equals(getBoundSerialId(systemWidgetId))) {
                    unbind(systemWidgetId);
                    shown.add(systemWidgetId);
                }
            }
            favorites().delete(widgetSerialId);
            // Its preferences, stored under the serial id as their name, go too.
            WidgetDatabase.INSTANCE.preferenceDao().deleteByName(widgetSerialId);
            deleteCacheFile(new File(context.getFilesDir(), "widget/" + widgetSerialId));
            // Only the home-screen widgets that showed it are redrawn; if there were none, nothing
            // is drawn.
            runTask(new ArgActionRunnable(0, AppWidgetCenter.this, shown));
        }
    }

    /**
     * Prepares render params for drawing outside the home screen: the favourites take the size of
     * a home-screen widget showing the same saved widget, and a design preview gets its live
     * instance made.
     */
    public final class ComponentAdapter {
        public void prepare(WidgetRenderParams params) {
            for (int systemWidgetId : placedWidgetIds()) {
                // The first home-screen widget bound to the same saved widget gives the size; if
                // there is none, the params keep theirs.
                if (params.widgetSerialId.equals(dataStore.getBoundSerialId(systemWidgetId))) {
                    Point size = newParams(WidgetRenderType.DESKTOP, params.widgetSerialId, systemWidgetId).getWidgetSizePx();
                    // A copy, so later changes to either Point stay apart.
                    params.size = new Point(size);
                    return;
                }
            }
        }

        public void bind(WidgetRenderParams params) {
            // Called for its effect alone: afterwards the live instance exists and has had
            // onCreate.
            getWidget(params.widgetSerialId);
        }
    }
}
