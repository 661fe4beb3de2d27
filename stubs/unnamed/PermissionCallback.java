// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback: the result of a request, as the permissions
 * still denied (empty when everything was granted).
 */
public interface PermissionCallback {
    void onResult(List<PermissionItem> deniedList);
}
