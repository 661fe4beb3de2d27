/*
 * Starts a permission request by attaching a headless fragment to the stored FragmentManager: a
 * runtime-request fragment for the REQUEST_PERMISSIONS channel and a settings fragment for any
 * other channel. The fragment receives the permission list and a request code as arguments, and
 * the callback through its params.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.permissions.permission.PermissionChannel;

import java.util.List;

public final class PermissionRequestHandler extends PermissionRequester<FragmentActivity, FragmentManager> {

    public PermissionRequestHandler(Activity activity, Object fragmentManager) {
        super(activity, fragmentManager);
    }

    @Override
    public final void requestPermissions(List permissions, PermissionChannel channel,
                            PermissionCallback callback) {

        PermissionFragment permissionFragment;
        if (channel == PermissionChannel.REQUEST_PERMISSIONS) {
            permissionFragment = new RequestPermissionFragment();
        } else {
            permissionFragment = new SettingsPermissionFragment();
        }

        // 65535 is tried first. Only REQUEST_PERMISSIONS asks the activity to validate it; an
        // IllegalArgumentException drops it to 255, while any other exception leaves 65535 in
        // place.
        int requestCode = 65535;
        if (channel == PermissionChannel.REQUEST_PERMISSIONS) {
            // Fall back to a small request code when the activity rejects the large one.
            try {
                activity.validateRequestPermissionsRequestCode(65535);
            } catch (IllegalArgumentException e) {
                requestCode = 255;
            } catch (Exception e) {
            }
        }

        permissionFragment.setArguments(createArguments(permissions, RequestCodes.of(requestCode)));
        permissionFragment.getParams().flag = true;
        // The callback travels on the fragment itself, so it must be set before the fragment is
        // added.
        permissionFragment.getParams().callback = callback;
        FragmentManager fragmentManager = this.fragmentManager;
        // Without a FragmentManager nothing is attached and no request starts here.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(permissionFragment, permissionFragment.toString());
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, but that add is lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }


    }

}
