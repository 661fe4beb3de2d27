// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Stand-in for XXPermissions' battery-optimisation permission (the one
 * PermissionLists.getRequestIgnoreBatteryOptimizationsPermission() gives): a special permission,
 * granted on the system page that asks to let the app ignore battery optimisations, read from
 * PowerManager. It is kept once in PermissionGroups.CACHE under its name.
 */
public final class BatteryOptimizationPermission extends PermissionItem {
    public static final String NAME = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";

    @Override
    public String getPermissionName() {
        return NAME;
    }

    @Override
    public boolean isGranted(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public boolean isSpecial() {
        return true;
    }

    @Override
    public Intent getSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
    }
}
