package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user gave this app notification access (the music widgets read media sessions through it). */
public final class DefaultTimeSource {
    private DefaultTimeSource() {
    }

    public static boolean hasNotificationPermission(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
