// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionInterceptor: takes over the start of a request (for
 * example to explain it first) and starts the request itself when the user agrees.
 */
public interface PermissionInterceptor {
    void onRequestPermissionStart(Activity activity, List<PermissionItem> requestList,
                                  PermissionRequester<?, ?> fragmentFactory,
                                  PermissionDescription permissionDescription,
                                  PermissionCallback callback);
}
