/*
 * Static API 29 helpers that get the AppOpsManager, read the op package name, and check an op
 * without throwing.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class AppOpsCompatHelper {
    public static int checkOp(final AppOpsManager appOpsManager, final String op, final int uid, final String packageName) {
        if (appOpsManager == null) {
            // A null manager yields 1, the value of AppOpsManager.MODE_IGNORED, instead of a
            // crash.
            return 1;
        }
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }
    
    public static String getOpPackage(final Context context) {
        return context.getOpPackageName();
    }
    
    public static AppOpsManager getAppOpsManager(final Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
