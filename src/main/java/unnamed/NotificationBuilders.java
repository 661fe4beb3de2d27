/*
 * Static one-line wrappers for Notification.Builder methods added in API 26; the class is marked
 * RequiresApi O, so callers must check the SDK level before using it. Each with helper returns
 * what the platform setter returns, the same builder, so calls can be chained.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
public final class NotificationBuilders {

  // Helpers for API 26 Notification.Builder methods
  public static Notification.Builder createBuilder(Context context, String channelId) {
    return new Notification.Builder(context, channelId);
  }

  /**
   * Takes one of the Notification.GROUP_ALERT constants.
   */
  public static Notification.Builder withGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
    return builder.setGroupAlertBehavior(groupAlertBehavior);
  }

  /**
   * durationMs counts milliseconds after which the system cancels the notification if it is still
   * showing.
   */
  public static Notification.Builder withTimeoutAfter(Notification.Builder builder, long durationMs) {
    return builder.setTimeoutAfter(durationMs);
  }

  public static Notification.Builder withShortcutId(Notification.Builder builder, String shortcutId) {
    return builder.setShortcutId(shortcutId);
  }

  public static Notification.Builder withSettingsText(Notification.Builder builder, CharSequence text) {
    return builder.setSettingsText(text);
  }

  /**
   * Takes one of the Notification.BADGE_ICON constants.
   */
  public static Notification.Builder withBadgeIconType(Notification.Builder builder, int iconType) {
    return builder.setBadgeIconType(iconType);
  }

  public static Notification.Builder withColorized(Notification.Builder builder, boolean colorized) {
    return builder.setColorized(colorized);
  }
}
