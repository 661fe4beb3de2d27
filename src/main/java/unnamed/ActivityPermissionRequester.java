/*
 * Starts a permission request from an Activity by attaching a headless fragment. The channel picks
 * either a runtime-permission fragment or a settings fragment. That fragment receives the
 * permission list as arguments and the listener in its config, and is then added through the
 * inherited fragment manager.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

import com.hjq.permissions.permission.PermissionChannel;

import java.util.List;

/**
 * 在 Activity 中申请权限
 */
public final class ActivityPermissionRequester extends PermissionRequester<Activity, FragmentManager> {


    @Override
    public final void requestPermissions(List permissions, PermissionChannel channel, u91b$1 listener) {
        PermissionFragment fragment;
        if (channel == PermissionChannel.REQUEST_PERMISSIONS) {
            fragment = new RequestPermissionFragment();
        } else {
            fragment = new RequestSettingsFragment();
        }
        fragment.setArguments(createArguments(permissions, PermissionFlags.of(65535)));
        fragment.getConfig().enabled=true;
        fragment.getConfig().callback=listener;

        // With no fragment manager the prepared fragment is dropped and nothing is requested.
        if (fragmentManager == null) {
            return;
        }
            // Use .commitAllowingStateLoss() instead of .commit()
            fragmentManager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();

    }


    public ActivityPermissionRequester(Activity activity, Object callback) {
        super(activity, callback);
    }
}
