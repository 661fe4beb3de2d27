// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' request builder (XXPermissions.with(...)): the permissions to ask
 * for, an optional interceptor that takes over the start, and the request itself through
 * Android's permission APIs: runtime permissions with the system dialog, special ones on their
 * settings page. The callback gets the permissions still denied afterwards.
 */
public class PermissionRequest {
    private final FragmentActivity activity;
    private final List<PermissionItem> permissions = new ArrayList<>();
    public PermissionInterceptor interceptor;

    public PermissionRequest(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public PermissionRequest(Activity activity) {
        // This stub needs a FragmentActivity, unlike XXPermissions, which takes any Activity.
        this.activity = (FragmentActivity) activity;
    }

    public PermissionRequest addPermission(PermissionItem permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(PermissionCallback callback) {
        if (interceptor != null) {
            interceptor.onRequestPermissionStart(activity, new ArrayList<>(permissions),
                    new PermissionRequester<>(activity), PermissionDescription.NONE, callback);
            return;
        }
        List<PermissionItem> denied = denied(activity, permissions);
        if (denied.isEmpty()) {
            if (callback != null) callback.onResult(denied);
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(new PermissionRequester<>(activity).create(denied, callback), "permission_request")
                .commitAllowingStateLoss();
    }

    static List<PermissionItem> denied(Context context, List<PermissionItem> permissions) {
        List<PermissionItem> denied = new ArrayList<>();
        for (PermissionItem permission : permissions) {
            if (!permission.isGranted(context)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Denied with "don't ask again": the system dialog would not show any more (a runtime
     * permission that was asked for, is denied, and has no rationale to show).
     */
    public static boolean isPermanentlyDenied(Activity activity, List<PermissionItem> deniedList) {
        for (PermissionItem permission : deniedList) {
            if (!permission.isSpecial() && !permission.isGranted(activity)
                    && !activity.shouldShowRequestPermissionRationale(permission.getPermissionName())) {
                return true;
            }
        }
        return false;
    }

    /** Opens the page where the first denied permission is granted by hand. */
    public static void openSettings(Context context, List<PermissionItem> deniedList) {
        Intent intent = deniedList.isEmpty()
                ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                : deniedList.get(0).getSettingsIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The invisible fragment that asks: first the runtime permissions in one system dialog, then
     * each special one on its settings page; then it reports and removes itself.
     */
    public static class RequestFragment extends Fragment {
        private List<PermissionItem> permissions = new ArrayList<>();
        private PermissionCallback callback;
        private int special = -1;

        public RequestFragment() {
        }

        RequestFragment(List<PermissionItem> permissions, PermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            List<String> runtime = new ArrayList<>();
            for (PermissionItem permission : permissions) {
                if (!permission.isSpecial()) {
                    runtime.add(permission.getPermissionName());
                }
            }
            if (runtime.isEmpty()) {
                nextSpecial();
            } else {
                requestPermissions(runtime.toArray(new String[0]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            nextSpecial();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            nextSpecial();
        }

        private void nextSpecial() {
            for (special++; special < permissions.size(); special++) {
                PermissionItem permission = permissions.get(special);
                if (permission.isSpecial() && !permission.isGranted(requireContext())) {
                    startActivityForResult(permission.getSettingsIntent(requireContext()), 2);
                    return;
                }
            }
            List<PermissionItem> denied = denied(requireContext(), permissions);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) callback.onResult(denied);
        }
    }
}
