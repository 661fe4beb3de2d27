package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** The installed apps. */
public final class AppListUtil {
    private AppListUtil() {
    }

    /** The apps with a launcher screen. */
    public static List<ResolveInfo> getLaunchablePackages(Context context) {
        // Matches launcher entry activities, so an app with several launcher icons appears once
        // per icon.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /** The apps with a launcher screen (the app list's form). */
    public static List<ResolveInfo> getLaunchableApps(Context context) {
        // Same list as getLaunchablePackages; this only gives the call another name.
        return getLaunchablePackages(context);
    }

    /** The apps with a launcher screen (the multiple-app picker's form). */
    public static List<ResolveInfo> loadApps(Context context) {
        return getLaunchablePackages(context);
    }
}
