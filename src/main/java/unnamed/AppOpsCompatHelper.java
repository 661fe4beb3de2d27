package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

/**
 * Wrappers for calls that need API 29.
 */
@RequiresApi(29)
public final class AppOpsCompatHelper {
    public static int checkOp(final AppOpsManager appOpsManager, final String s, final int n, final String s2) {
        // A missing manager is reported as 1 rather than throwing.
        if (appOpsManager == null) {
            return 1;
        }
        return appOpsManager.checkOpNoThrow(s, n, s2);
    }
    
    public static String getOpPackage(final Context context) {
        return context.getOpPackageName();
    }
    
    public static AppOpsManager getAppOpsManager(final Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
