package com.example.raccoon.dialogwidget.app.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetCoreService;

import java.util.List;

/** The app's core service (the one that ticks the placed widgets): is it running, start it. */
public final class AppCoreServiceUtils {

    private AppCoreServiceUtils() {
    }

    public static boolean isAppCoreServiceRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // an app still sees its own services here
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            // Matched by class name only. A different service class, even one with the same simple
            // name, does not count.
            if (WidgetCoreService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Starts the core service unless it runs; false when the system refuses the start. */
    public static boolean ensureAppCoreServiceRunning(Context context) {
        // Already running returns true without a second start.
        if (isAppCoreServiceRunning(context)) {
            return true;
        }
        try {
            AppWidgetCenter.get().launchCoreService(context);
            // True means the start call returned, not that the service is up yet.
            return true;
        } catch (IllegalStateException | SecurityException e) {
            // a start from the background is not allowed
            e.printStackTrace();
            return false;
        }
    }
}
