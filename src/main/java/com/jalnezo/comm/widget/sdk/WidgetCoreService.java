/*
 * Runs a main-thread tick loop for as long as the service lives. Each tick runs a
 * WidgetActionRunnable on AppWidgetCenter and then reschedules itself. Each start only redraws all
 * widgets, so repeated starts never add a second loop.
 */
package com.jalnezo.comm.widget.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.WidgetActionRunnable;
import unnamed.WidgetNotifier;

/**
 * The core service MainActivity starts: each start re-renders the placed widgets, and while it
 * runs they get their onTimeline tick once a minute.
 */
public class WidgetCoreService extends Service {
    public static final long TICK_MILLIS = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            new WidgetActionRunnable(AppWidgetCenter.get(), 0).run();
            // Scheduling again after the run keeps ticks about a minute apart, even when a run is
            // slow.
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler.postDelayed(tick, TICK_MILLIS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WidgetNotifier.notifyAllWidgets();
        // START_STICKY asks the system to recreate the service if it is killed, and onCreate then
        // restarts the tick.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
