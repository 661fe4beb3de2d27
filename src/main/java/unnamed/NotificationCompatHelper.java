/*
 * Static pass-throughs to the platform Notification.Builder and Notification.Action.Builder for
 * actions, remote input, grouping and sort keys. Builder methods hand back the builder they were
 * given, so calls chain; createAction starts an action, buildAction finishes it, and addAction
 * attaches the result to a notification builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * Marks every method as needing API 20 or newer, the level at which Notification.Action.Builder
 * and RemoteInput appeared; callers must check Build.VERSION.SDK_INT before calling.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
public final class NotificationCompatHelper {
    public static Notification.Builder addAction(Notification.Builder b, Notification.Action action) {
        return b.addAction(action);
    }
    public static Notification.Action.Builder addExtras(Notification.Action.Builder b, Bundle extras) {
        return b.addExtras(extras);
    }
    public static Notification.Action.Builder addRemoteInput(Notification.Action.Builder b, RemoteInput remoteInput) {
        return b.addRemoteInput(remoteInput);
    }
    public static Notification.Action.Builder createAction(int icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }
    public static Notification.Builder setLocalOnly(Notification.Builder b, boolean localOnly) {
        return b.setLocalOnly(localOnly);
    }
    public static Notification.Builder setSortKey(Notification.Builder b, String sortKey) {
        return b.setSortKey(sortKey);
    }
    public static Notification.Action buildAction(Notification.Action.Builder builder) {
        return builder.build();
    }
    public static Notification.Builder setGroup(Notification.Builder b, String groupKey) {
        return b.setGroup(groupKey);
    }
    public static Notification.Builder setGroupSummary(Notification.Builder b, boolean isGroupSummary) {
        return b.setGroupSummary(isGroupSummary);
    }
    /**
     * Returns the group key set through setGroup, or null when the notification has none.
     */
    public static String getGroup(Notification n) {
        return n.getGroup();
    }
}
