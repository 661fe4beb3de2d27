// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Stand-in for XXPermissions' notification-listener permission: granted when the user enabled the
 * app's listener service (by class name) in the notification access settings.
 */
public class BindNotificationListenerPermission extends PermissionItem {
    private final String serviceClassName;

    public BindNotificationListenerPermission(String serviceClassName) {
        this.serviceClassName = serviceClassName;
    }

    @Override
    public String getPermissionName() {
        return "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE";
    }

    @Override
    public boolean isGranted(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        String component = new ComponentName(context.getPackageName(), serviceClassName).flattenToString();
        return enabled != null && enabled.contains(component);
    }

    @Override
    public boolean isSpecial() {
        return true;
    }

    @Override
    public Intent getSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }
}
