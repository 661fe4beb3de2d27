/*
 * Thin wrappers over the Icon-based notification builder calls, which need API level 23 or higher
 * as the annotation records. setSmallIcon takes an Object and casts it, so anything other than an
 * Icon throws ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class NotificationCompatApi23 {
    public static Notification.Builder setSmallIcon(Notification.Builder builder, Object icon) {
        return builder.setSmallIcon((Icon) icon);
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent actionIntent) {
        return new Notification.Action.Builder(icon, title, actionIntent);
    }

    public static Notification.Builder setLargeIcon(Notification.Builder b, Icon i) {
        return b.setLargeIcon(i);
    }
}
