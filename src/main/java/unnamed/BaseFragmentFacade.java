/*
 * Gives subclasses shortcuts to the PageInfo they are attached to: strings and HTML text from
 * resources, the resource store and style, style change notifications, preset gallery pickers and
 * runtime permission requests. Almost every helper goes through the PageInfo stored by
 * setFragment, so that call must come first; until then the field is null and those helpers fail
 * with NullPointerException. Style notifiers read the current WidgetStyle from the page's view
 * model, change it in place and write the same object back. Each permission method builds a
 * one-permission PermissionRequest with an interceptor and runs the caller's Runnable only when
 * the result list comes back empty.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.text.HtmlCompat;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.jalnezo.comm.widget.global.extend.XXPermissionInterceptor;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Map;

public abstract class BaseFragmentFacade implements FragmentFacadeApi {
    /**
     * Host page, null until setFragment; the permission methods read this field directly rather
     * than through getSuperFragment.
     */
    private PageInfo fragment;

    /**
     * Parses the resource text as HTML in legacy mode and returns styled text rather than a plain
     * String.
     */
    public final CharSequence getHtmlString(int resId) {
        return HtmlCompat.fromHtml(getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Returns the raw resource text with no HTML parsing; the overload with args fills format
     * placeholders through Context.getString.
     */
    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public void notifyStyle(String name, Object value) {
        // Only the named key changes; when the view model holds no style yet, nothing is written
        // and the value is dropped.
        PageInfo fragment = getSuperFragment();
        WidgetStyle style = fragment.viewModel.style.getValue();
        if (style != null) {
            style.putValue(name, value);
            fragment.viewModel.style.setValue(style);
        }
    }

    public void toast(String msg) {
        ToastUtils.show(msg);
    }

    public String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public void toast(int resId) {
        ToastUtils.show(resId);
    }

    public final CharSequence getHtmlString(int resId, Object... args) {
        return HtmlCompat.fromHtml(getString(resId, args), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public void notifyStyle() {
        PageInfo fragment = getSuperFragment();
        // Writes the current value back unchanged, even when it is null, so whatever reads the
        // style sees a fresh write without any key being modified.
        WidgetStyle style = fragment.viewModel.style.getValue();
        fragment.viewModel.style.setValue(style);
    }

    public void notifyStyle(Map<String, ?> valuesMap) {
        PageInfo fragment = getSuperFragment();
        // Applies every map entry to one style object before a single write, so all changes land
        // together; a null map still triggers the write, while a null style skips everything.
        WidgetStyle style = fragment.viewModel.style.getValue();
        if (style != null) {
            if (valuesMap != null) {
                for (Map.Entry<String, ?> entry : valuesMap.entrySet()) {
                    style.putValue(entry.getKey(), entry.getValue());
                }
            }
            fragment.viewModel.style.setValue(style);
        }
    }

    /**
     * Single-pick image gallery limited to GIF files through setQueryOnlyMimeType, three
     * thumbnails per row and no camera tile; nothing is launched here, the caller starts the
     * returned model.
     */
    public PictureSelectionModel baseGifSelectorModel() {
        return PictureSelector.create(getSuperFragment())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureEngines.Engine.INSTANCE)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .setImageSpanCount(3)
                .isDisplayCamera(false)
                .isGif(true)
                .setQueryOnlyMimeType(PictureMimeType.ofGIF());
    }

    /**
     * Same grid as the GIF picker, but with GIFs switched off and no MIME restriction beyond
     * images.
     */
    public PictureSelectionModel basePictureSelectorModel() {
        return PictureSelector.create(getSuperFragment())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureEngines.Engine.INSTANCE)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .setImageSpanCount(3)
                .isDisplayCamera(false)
                .isGif(false);
    }

    /**
     * Video gallery with preview switched on; unlike the two image pickers it does not set
     * isDirectReturnSingle.
     */
    public PictureSelectionModel baseVideoSelectorModel() {
        return PictureSelector.create(getSuperFragment())
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(PictureEngines.Engine.INSTANCE)
                .setSelectionMode(1)
                .isPreviewVideo(true)
                .setImageSpanCount(3)
                .isDisplayCamera(false)
                .isGif(false);
    }

    /**
     * Every resource and string helper resolves through this Context, so all of them depend on the
     * page having been set.
     */
    public Context getContext() {
        return getSuperFragment().getContext();
    }

    /**
     * Store and style here come from the page's dataHolder, not from the view-model style that the
     * notify methods update.
     */
    public ResourceStore getStore() {
        return getSuperFragment().dataHolder.getStore();
    }

    public WidgetStyle getStyle() {
        return getSuperFragment().dataHolder.getStyle();
    }

    public PageInfo getSuperFragment() {
        return fragment;
    }

    /**
     * Same single-key update as notifyStyle, but the result is written with postValue instead of
     * setValue.
     */
    public void postNotifyStyle(String key, Object value) {
        PageInfo fragment = getSuperFragment();
        WidgetStyle style = fragment.viewModel.style.getValue();
        if (style != null) {
            style.putValue(key, value);
            fragment.viewModel.style.postValue(style);
        }
    }

    public void refreshTimeline() {
        getSuperFragment().viewModel.refreshTimeline();
    }

    /**
     * 请求绑定通知监听服务权限。
     *
     * @param runnable 权限授予后执行的回调。
     */
    public void requestBindNotificationListenerServicePermission(Runnable runnable) {
        // Each call builds a fresh request; nothing is shared between calls apart from cached
        // permission objects.
        PermissionRequest request = new PermissionRequest(fragment);
        // The permission names the listener service by its class name, the same class whose
        // component is toggled after a grant.
        request.addPermission(new BindNotificationListenerPermission(CommNotificationListenerService.class.getName()));
        // The interceptor is given the title and reason string resources for this permission.
        request.interceptor = new XXPermissionInterceptor(
                com.example.raccoon.dialogwidget.R.string.permission_request,
                com.example.raccoon.dialogwidget.R.string.request_permission_bind_notification_reason
        );
        // The result is treated as the list of refused permissions: empty takes the success path,
        // otherwise it is handed to the denial checks.
        request.request(result -> {
            if (result.isEmpty()) {
                Context context = getContext();
                PackageManager pm = context.getPackageManager();
                ComponentName componentName = new ComponentName(context, CommNotificationListenerService.class);

                // Disabling and then re-enabling the listener component, with DONT_KILL_APP so the
                // process keeps running, prompts the system to rebind the notification listener
                // before the Runnable runs.
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                runnable.run();
            } else {
                // 判断权限是否不再询问，即永久拒绝授予
                if (PermissionRequest.isPermanentlyDenied(getSuperFragment().getHostActivity(), result)) {
                    // 跳转到系统权限设置界面，让用户手动授予权限。
                    ToastUtils.show("被永久拒绝授权，请手动授予「通知监听服务」权限");
                    PermissionRequest.openSettings(getContext(), result);
                } else {
                    // Any other refusal only shows a toast; the Runnable is not run.
                    ToastUtils.show("尝试获取「通知监听服务」权限失败");
                }
            }
        });
    }

    /**
     * 请求读取日历权限。
     *
     * @param runnable 权限授予后执行的回调。
     */
    public void requestReadCalendarPermissions(Runnable runnable) {
        PermissionRequest request = new PermissionRequest(fragment);
        // 先从缓存取日历权限，没有则新建并放入缓存
        KeyValueCache<String, PermissionItem> cache = PermissionGroups.CACHE;
        PermissionItem permission = cache.get("android.permission.READ_CALENDAR");
        if (permission == null) {
            StandardPermission standardPermission = new StandardPermission("android.permission.READ_CALENDAR", "calendar_group", 23);
            permission = standardPermission;
            // Stored under getPermissionName(), so a later call finds it only when that returns
            // the same string used in the get above.
            cache.put(standardPermission.getPermissionName(), permission);
        }
        request.addPermission(permission);
        request.interceptor = new XXPermissionInterceptor(
                com.example.raccoon.dialogwidget.R.string.permission_request,
                com.example.raccoon.dialogwidget.R.string.request_calendar_permissions_tip
        );
        request.request(result -> {
            if (result.isEmpty()) {
                runnable.run();
            } else {
                // 判断权限是否不再询问，即永久拒绝授予
                if (PermissionRequest.isPermanentlyDenied(getSuperFragment().getHostActivity(), result)) {
                    // 跳转到系统权限设置界面，让用户手动授予权限。
                    ToastUtils.show("被永久拒绝授权，请手动授予「访问日历」权限");
                    PermissionRequest.openSettings(getContext(), result);
                } else {
                    ToastUtils.show("尝试获取「访问日历」权限失败");
                }
            }
        });
    }

    /**
     * 请求访问照片资源权限。
     *
     * @param runnable 权限授予后执行的回调。
     */
    public void requestReadMediaImagesPermissions(Runnable runnable) {
        PermissionRequest request = new PermissionRequest(fragment);
        request.addPermission(PermissionGroups.readImages());
        // Unlike the other requests, this interceptor is built with no title or reason resources.
        request.interceptor = new XXPermissionInterceptor();
        request.request(result -> {
            if (result.isEmpty()) {
                runnable.run();
            } else {
                // 判断权限是否不再询问，即永久拒绝授予
                if (PermissionRequest.isPermanentlyDenied(getSuperFragment().getHostActivity(), result)) {
                    // 跳转到系统权限设置界面，让用户手动授予权限。
                    ToastUtils.show("被永久拒绝授权，请手动授予「访问照片资源」权限");
                    PermissionRequest.openSettings(getContext(), result);
                } else {
                    ToastUtils.show("尝试获取「访问照片资源」权限失败");
                }
            }
        });
    }

    /**
     * 请求访问视频资源权限。
     *
     * @param runnable 权限授予后执行的回调。
     */
    public void requestReadMediaVideoPermissions(Runnable runnable) {
        PermissionRequest request = new PermissionRequest(fragment);
        request.addPermission(PermissionGroups.readVideo());
        request.interceptor = new XXPermissionInterceptor(
                com.example.raccoon.dialogwidget.R.string.permission_request,
                com.example.raccoon.dialogwidget.R.string.request_permission_video_reason
        );
        request.request(result -> {
            if (result.isEmpty()) {
                runnable.run();
            } else {
                // 判断权限是否不再询问，即永久拒绝授予
                if (PermissionRequest.isPermanentlyDenied(getSuperFragment().getHostActivity(), result)) {
                    // 跳转到系统权限设置界面，让用户手动授予权限。
                    ToastUtils.show("被永久拒绝授权，请手动授予「访问视频资源」权限");
                    PermissionRequest.openSettings(getContext(), result);
                } else {
                    ToastUtils.show("尝试获取「访问视频资源」权限失败");
                }
            }
        });
    }

    /*** 获取使用情况访问权限 ***/
    public void requestPackageUsageStatsPermissions(Runnable runnable) {
        PermissionRequest request = new PermissionRequest(fragment);
        request.addPermission(PermissionGroups.usageStats());
        request.interceptor = new XXPermissionInterceptor(
                com.example.raccoon.dialogwidget.R.string.permission_request,
                com.example.raccoon.dialogwidget.R.string.request_permission_usage_stats_reason
        );
        request.request(result -> {
            if (result.isEmpty()) {
                // On success only the Runnable runs, with no component toggling as in the
                // notification listener flow.
                runnable.run();
            } else {
                // 判断权限是否不再询问，即永久拒绝授予
                if (PermissionRequest.isPermanentlyDenied(getSuperFragment().getHostActivity(), result)) {
                    // 跳转到系统权限设置界面，让用户手动授予权限。
                    ToastUtils.show("被永久拒绝授权，请手动授予「使用情况访问权限」权限");
                    PermissionRequest.openSettings(getContext(), result);
                } else {
                    ToastUtils.show("尝试获取「使用情况访问权限」权限失败");
                }
            }
        });
    }

    /**
     * 请求蓝牙连接权限。
     *
     * @param runnable 权限授予后执行的回调。
     */
    public void requestBluetoothConnectPermissions(Runnable runnable) {
        PermissionRequest request = new PermissionRequest(fragment);
        request.addPermission(PermissionGroups.bluetoothConnect());
        request.interceptor = new XXPermissionInterceptor(
                com.example.raccoon.dialogwidget.R.string.permission_request,
                com.example.raccoon.dialogwidget.R.string.request_permission_bluetooth_connect_reason
        );
        // Bluetooth results follow the same empty-means-granted check as the other requests.
        request.request(result -> {
            if (result.isEmpty()) {
                runnable.run();
            } else {
                // 判断权限是否不再询问，即永久拒绝授予
                if (PermissionRequest.isPermanentlyDenied(getSuperFragment().getHostActivity(), result)) {
                    // 跳转到系统权限设置界面，让用户手动授予权限。
                    ToastUtils.show("被永久拒绝授权，请手动授予「蓝牙连接权限」权限");
                    PermissionRequest.openSettings(getContext(), result);
                } else {
                    ToastUtils.show("尝试获取「蓝牙连接权限」权限失败");
                }
            }
        });
    }

    /**
     * Must be called before any page-dependent helper; a later call retargets every helper to the
     * new page.
     */
    public void setFragment(PageInfo fragment) {
        this.fragment = fragment;
    }
}
