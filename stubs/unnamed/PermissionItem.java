// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Stand-in for XXPermissions' IPermission (XXPermissions is not served): one permission of a
 * request. A runtime permission is asked for with the system dialog; a special one (usage access,
 * notification listener) is granted on its settings page.
 */
public abstract class PermissionItem {
    public abstract String getPermissionName();

    /** Granted already (a permission newer than the device counts as granted). */
    public abstract boolean isGranted(Context context);

    /** True for a permission granted on a settings page rather than by the system dialog. */
    public boolean isSpecial() {
        return false;
    }

    /** The page where the user grants it by hand. */
    public Intent getSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    static boolean granted(Context context, String name, int fromSdk) {
        return Build.VERSION.SDK_INT < fromSdk
                || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }
}
