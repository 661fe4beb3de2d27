// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

/**
 * Stand-in for XXPermissions' PermissionLists: the permissions the app asks for, made once each
 * and kept in CACHE by name.
 */
public final class PermissionGroups {
    public static final KeyValueCache<String, PermissionItem> CACHE = new KeyValueCache<>();

    private PermissionGroups() {
    }

    private static PermissionItem standard(String name, String group, int fromSdk) {
        PermissionItem permission = CACHE.get(name);
        if (permission == null) {
            permission = new StandardPermission(name, group, fromSdk);
            CACHE.put(name, permission);
        }
        return permission;
    }

    /** Photos: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
    public static PermissionItem readImages() {
        return Build.VERSION.SDK_INT >= 33
                ? standard("android.permission.READ_MEDIA_IMAGES", "media_group", 33)
                : standard("android.permission.READ_EXTERNAL_STORAGE", "storage_group", 23);
    }

    public static PermissionItem readVideo() {
        return Build.VERSION.SDK_INT >= 33
                ? standard("android.permission.READ_MEDIA_VIDEO", "media_group", 33)
                : standard("android.permission.READ_EXTERNAL_STORAGE", "storage_group", 23);
    }

    public static PermissionItem bluetoothConnect() {
        return standard("android.permission.BLUETOOTH_CONNECT", "bluetooth_group", 31);
    }

    /** Usage access: granted on its settings page, read from the app ops. */
    public static PermissionItem usageStats() {
        String name = "android.permission.PACKAGE_USAGE_STATS";
        PermissionItem permission = CACHE.get(name);
        if (permission == null) {
            permission = new PermissionItem() {
                @Override
                public String getPermissionName() {
                    return name;
                }

                @Override
                public boolean isGranted(Context context) {
                    AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                            context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
                }

                @Override
                public boolean isSpecial() {
                    return true;
                }

                @Override
                public Intent getSettingsIntent(Context context) {
                    return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                }
            };
            CACHE.put(name, permission);
        }
        return permission;
    }
}
