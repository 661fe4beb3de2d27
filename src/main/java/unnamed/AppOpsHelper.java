/*
 * Static API 23 helpers that fetch a typed system service, note proxied app ops in throwing and
 * non-throwing forms, and map a permission to its op name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class AppOpsHelper {
    public static <T> T getService(final Context context, final Class<T> clazz) {
        return context.getSystemService(clazz);
    }
    
    public static int noteProxy(final AppOpsManager appOpsManager, final String op, final String proxiedPackageName) {
        return appOpsManager.noteProxyOp(op, proxiedPackageName);
    }
    
    /**
     * Unlike noteProxy, this variant reports a failure as a mode value instead of throwing
     * SecurityException.
     */
    public static int noteProxyNoThrow(final AppOpsManager appOpsManager, final String op, final String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
    
    public static String toOpName(final String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
