// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for XXPermissions' PermissionFragmentFactory: makes the invisible fragment that asks
 * for the permissions of one request in an activity.
 */
public class PermissionRequester<A extends FragmentActivity, F extends Fragment> {
    public final A activity;

    public PermissionRequester(A activity) {
        this.activity = activity;
    }

    public Fragment create(java.util.List<PermissionItem> permissions, PermissionCallback callback) {
        return new PermissionRequest.RequestFragment(permissions, callback);
    }
}
