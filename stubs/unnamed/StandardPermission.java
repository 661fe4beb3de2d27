// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import android.content.Context;

/**
 * Stand-in for XXPermissions' standard (runtime) permission: a manifest permission name, its
 * group, and the SDK level it exists from.
 */
public class StandardPermission extends PermissionItem {
    private final String name;
    public final String group;
    public final int fromSdk;

    public StandardPermission(String name, String group, int fromSdk) {
        this.name = name;
        this.group = group;
        this.fromSdk = fromSdk;
    }

    @Override
    public String getPermissionName() {
        return name;
    }

    @Override
    public boolean isGranted(Context context) {
        return granted(context, name, fromSdk);
    }
}
