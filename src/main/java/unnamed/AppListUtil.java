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
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
