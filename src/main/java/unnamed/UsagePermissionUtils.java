package unnamed;

import android.content.Context;

/** Whether the app holds usage access (PACKAGE_USAGE_STATS, granted in system settings). */
public final class UsagePermissionUtils {
    private UsagePermissionUtils() {
    }

    public static boolean hasPermission(Context context) {
        // This is checked on every call, since the user can withdraw usage access in settings at
        // any time.
        return PermissionGroups.usageStats().isGranted(context);
    }
}
