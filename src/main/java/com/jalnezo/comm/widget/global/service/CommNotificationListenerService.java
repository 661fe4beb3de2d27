package com.jalnezo.comm.widget.global.service;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AppContextHolder;

/**
 * The app's notification listener: with its access granted the app may read the active media
 * sessions, and the widgets listed in widgetSerialIds (music widgets) redraw when notifications
 * change.
 */
public class CommNotificationListenerService extends NotificationListenerService {
    /**
     * Copy-on-write, so notifyWidgets can iterate it while widgets add or remove their ids from
     * other threads without a ConcurrentModificationException.
     */
    public static final Set<String> widgetSerialIds = new CopyOnWriteArraySet<>();

    /** The active media session of a package; null without access or session. */
    public static MediaController getMediaController(String pkg) {
        Context context = AppContextHolder.getContext();
        MediaSessionManager manager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
        try {
            // getActiveSessions throws SecurityException unless this listener's access is granted,
            // hence the catch.
            List<MediaController> controllers = manager.getActiveSessions(new ComponentName(context, CommNotificationListenerService.class));
            for (MediaController controller : controllers) {
                // A null package takes the first active session of any app.
                if (pkg == null || pkg.equals(controller.getPackageName())) {
                    return controller;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        notifyWidgets();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        notifyWidgets();
    }

    private static void notifyWidgets() {
        // Every posted or removed notification redraws every listed widget, not only media ones.
        for (String serialId : widgetSerialIds) {
            AppWidgetCenter.get().notifyWidget(serialId);
        }
    }
}
