/*
 * Picks a settings screen for the running device. The maker name is matched against a table of
 * known auto-start pages, and the first matching row whose activity resolves is launched.
 * Otherwise the system's details page for this app is opened. Makers with several rows are tried
 * in table order, so a later row serves when an earlier activity is absent on that device.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Opens the phone maker's auto-start (background launch) settings, where the user lets the app
 * start by itself; on other phones, or when the maker's page is missing, the app's own details
 * page of the system settings.
 */
public final class AutoStartUtils {

    private AutoStartUtils() {
    }

    /** Maker (Build.MANUFACTURER, lower case) and its auto-start page: package, activity. */
    private static final String[][] PAGES = {
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"honor", "com.hihonor.systemmanager", "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"},
            {"realme", "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"},
            {"oneplus", "com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"vivo", "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"},
            {"meizu", "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"},
            {"samsung", "com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"},
            {"letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
    };

    public static void open(Context context) {
        // Locale.ROOT keeps the lower-casing independent of the user's language, so the match
        // against the table's lower-case names stays stable under locales with special casing
        // rules.
        String maker = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String[] page : PAGES) {
            if (!maker.equals(page[0])) {
                continue;
            }
            Intent intent = new Intent().setComponent(new ComponentName(page[1], page[2]));
            // Checks that the component exists before starting it, because startActivity on an
            // unresolvable component throws. A missing page falls through to the next row.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        // Reached when no row matches the maker or none resolves. The package uri points the
        // details screen at this app.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(details);
    }
}
