/*
 * Lets the user pick the single launch action that a widget feature stores, and shows that choice
 * as an icon-and-label row. A subclass supplies getStyleKey: the command string lives under that
 * key, and an optional display name lives under the key plus "_ext". A choice starts in the picker
 * dialog built by showActionPicker and goes to a private handler, sometimes through a follow-up
 * activity or input dialog, and ends in notifyStyle. onStyleChange decodes the stored string by
 * its prefix or URI authority to redraw the row. The vb binding is the state shared between
 * onInit, which wires its buttons, and onStyleChange, which repaints it.
 */
package com.jalnezo.comm.widget.global.feature;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.PickShortcutActivity;
import com.jalnezo.comm.widget.global.activity.miniapp.MiniAppActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.databinding.CommDialogViewLaunchTypeBinding;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureLaunchBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.receiver.DeviceReceiver;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;
import com.jalnezo.comm.widget.global.utils.ShortcutUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.AppPickActionListener;
import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;
import unnamed.AppItem;
import unnamed.AppQuery;
import unnamed.DialogActionHandler;
import unnamed.DialogClickListener2;
import unnamed.DispatchClickListener;
import unnamed.FeatureActionListener;
import unnamed.ImageModel;
import unnamed.Logger2;
import unnamed.ShortcutPickListener;
import unnamed.TemplateColorActionListener;
import unnamed.TemplateTextActionListener;
import unnamed.WidgetStyle;

/**
 * A subclass must supply getStyleKey; each instance reads and writes only that key and its "_ext"
 * twin.
 */
public abstract class AbsCommLaunchFeature extends AbsVBFeature<CommViewFeatureLaunchBinding> {
    /**
     * Optional heading; onInit copies it to the title view only when it is non-empty, otherwise
     * the layout's own text stays.
     */
    public String title;

    @Override
    public void onStyleChange(WidgetStyle style) {
        // A missing or empty command hides the whole row and skips the rest, so after a reset,
        // where both keys are set to "", nothing is shown.
        String styleKey = getStyleKey();
        String cmdString = (String) style.getValue(null, String.class, styleKey);
        if (TextUtils.isEmpty(cmdString)) {
            vb.wrapApk.setVisibility(View.GONE);
            return;
        }
        // Some branches tint the icon; the others show it untinted.
        vb.apkIcon.clearColorFilter();
        // Scheme-based actions are told apart by their authority
        if (cmdString.startsWith("cy-wxwgt")) {
            // cy-wxwgt URIs carry the action in their authority. The mini-app and custom-scheme
            // cases also read the name saved under the "_ext" key. An authority that matches none
            // of the five cases leaves the row as it was, apart from the cleared tint.
            Uri uri = Uri.parse(cmdString);
            if (uri != null) {
                String authority = uri.getAuthority();
                if ("alipay-mini-app".equals(authority)) {
                    String styleKeyExt = styleKey + "_ext";
                    String name = (String) style.getValue(null, String.class, styleKeyExt);
                    vb.wrapApk.setVisibility(View.VISIBLE);
                    vb.apkIcon.setVisibility(View.VISIBLE);
                    vb.apkIcon.setImageResource(R.drawable.icon_ali_pay);
                    vb.apkLabel.setText(name + "（小程序）");
                } else if ("wechat-mini-app".equals(authority)) {
                    String styleKeyExt = styleKey + "_ext";
                    String name = (String) style.getValue(null, String.class, styleKeyExt);
                    vb.wrapApk.setVisibility(View.VISIBLE);
                    vb.apkIcon.setVisibility(View.VISIBLE);
                    vb.apkIcon.setImageResource(R.drawable.icon_wx_pay);
                    vb.apkLabel.setText(name + "（小程序）");
                } else if ("custom-scheme".equals(authority)) {
                    String styleKeyExt = styleKey + "_ext";
                    String name = (String) style.getValue(null, String.class, styleKeyExt);
                    vb.wrapApk.setVisibility(View.VISIBLE);
                    vb.apkIcon.setVisibility(View.VISIBLE);
                    vb.apkIcon.setImageResource(R.drawable.twotone_dataset_linked_24);
                    // This branch and the no-action and design-view branches re-tint after
                    // clearColorFilter, so each gets its own color on a shared or generic icon.
                    vb.apkIcon.setColorFilter(getContext().getColor(R.color.deep_purple_400));
                    vb.apkLabel.setText(name);
                } else if ("no-action".equals(authority)) {
                    vb.wrapApk.setVisibility(View.VISIBLE);
                    vb.apkIcon.setVisibility(View.VISIBLE);
                    vb.apkIcon.setImageResource(R.drawable.vector_do_not_touch_24dp_5f6368);
                    vb.apkIcon.setColorFilter(getContext().getColor(R.color.orange_500));
                    vb.apkLabel.setText("无动作");
                } else if ("design-view".equals(authority)) {
                    vb.wrapApk.setVisibility(View.VISIBLE);
                    vb.apkIcon.setVisibility(View.VISIBLE);
                    vb.apkIcon.setImageResource(R.drawable.twotone_dataset_linked_24);
                    vb.apkIcon.setColorFilter(getContext().getColor(R.color.teal_400));
                    vb.apkLabel.setText(R.string.open_design_view);
                }
            }
        } else if (cmdString.startsWith("quickStart://")) {
            try {
                int resourceId = Integer.parseInt(cmdString.substring(13));
                List<AppItem> appItems = AppQuery.query("" + resourceId);
                AppItem appItem = appItems.get(0);
                vb.wrapApk.setVisibility(View.VISIBLE);
                vb.apkIcon.setVisibility(View.VISIBLE);
                vb.apkIcon.setImageResource(appItem.iconRes);
                // Built-in quick-start icons are drawn in a grey tint.
                vb.apkIcon.setColorFilter(getContext().getResources().getColor(R.color.grey_700));
                vb.apkLabel.setText(appItem.label);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmdString.startsWith("appShortcut://")) {
            try {
                String str = cmdString.substring(14);
                String[] splitShortcut = str.split("/");
                String packageName = splitShortcut[0];
                String shortcutId = splitShortcut[1];
                ShortcutUtils.ShortcutInfo2 shortcutInfo = ShortcutUtils.find(getContext(), packageName, shortcutId);
                // A shortcut that no longer resolves still makes the row visible, with a
                // placeholder label and whatever icon was already in the view.
                if (shortcutInfo == null) {
                    vb.apkLabel.setText("(找不到快捷方式)");
                } else {
                    vb.apkLabel.setText(shortcutInfo.label);
                    Glide.with(getContext())
                            .load(new ImageModel(shortcutInfo.iconUri))
                            .into(vb.apkIcon);
                }
                // Visibility is set after the label and icon, so the row and icon appear in both
                // the found and not-found cases.
                vb.wrapApk.setVisibility(View.VISIBLE);
                vb.apkIcon.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmdString.startsWith("alipayMiniApp://")) {
            String styleKeyExt = styleKey + "_ext";
            String name = (String) style.getValue(null, String.class, styleKeyExt);
            vb.wrapApk.setVisibility(View.VISIBLE);
            vb.apkIcon.setVisibility(View.GONE);
            vb.apkLabel.setText(String.format(
                    Locale.getDefault(),
                    getContext().getString(R.string.alipay_mini_app_show_format),
                    name
            ));
        } else if (cmdString.startsWith("startWeb://")) {
            String url = cmdString.substring(11);
            vb.wrapApk.setVisibility(View.VISIBLE);
            vb.apkIcon.setVisibility(View.GONE);
            vb.apkLabel.setText(String.format(
                    Locale.getDefault(),
                    getContext().getString(R.string.start_web_show_format),
                    url
            ));
        } else if (cmdString.startsWith("customSchema://")) {
            String customScheme = cmdString.substring(15);
            vb.wrapApk.setVisibility(View.VISIBLE);
            vb.apkIcon.setVisibility(View.GONE);
            vb.apkLabel.setText(String.format(
                    Locale.getDefault(),
                    getContext().getString(R.string.start_custom_schema_format),
                    customScheme
            ));
        } else if (cmdString.startsWith("flipClock://")) {
            // These fixed actions carry no payload worth showing, so only a string-resource label
            // appears and the icon is hidden.
            vb.wrapApk.setVisibility(View.VISIBLE);
            vb.apkIcon.setVisibility(View.GONE);
            vb.apkLabel.setText(R.string.open_flip_clock);
        } else if (cmdString.startsWith("lockScreen://")) {
            vb.wrapApk.setVisibility(View.VISIBLE);
            vb.apkIcon.setVisibility(View.GONE);
            vb.apkLabel.setText(R.string.quick_lock_screen);
        } else if (cmdString.startsWith("volume_up://")) {
            vb.wrapApk.setVisibility(View.VISIBLE);
            vb.apkIcon.setVisibility(View.GONE);
            vb.apkLabel.setText(R.string.volume_media_up);
        } else if (cmdString.startsWith("volume_down://")) {
            vb.wrapApk.setVisibility(View.VISIBLE);
            vb.apkIcon.setVisibility(View.GONE);
            vb.apkLabel.setText(R.string.volume_media_down);
        } else {
            // Anything else is treated as a package name
            try {
                vb.wrapApk.setVisibility(View.VISIBLE);
                // Glide gets the current drawable as its placeholder, so the previous icon stays
                // visible until the new one loads.
                Glide.with(getContext())
                        .load(new ImageModel(cmdString))
                        .placeholder(vb.apkIcon.getDrawable())
                        .into(vb.apkIcon);
                vb.apkIcon.setVisibility(View.VISIBLE);
                PackageManager pm = getContext().getPackageManager();
                // getPackageInfo throws when no such package is installed. The catch then shows
                // the unknown-device icon with a blue tint and a fixed label, so an unrecognized
                // command still renders a visible row.
                PackageInfo packageArchiveInfo = pm.getPackageInfo(cmdString, PackageManager.GET_ACTIVITIES);
                vb.apkLabel.setText(packageArchiveInfo.applicationInfo.loadLabel(pm).toString());
            } catch (Exception e) {
                vb.wrapApk.setVisibility(View.VISIBLE);
                vb.apkIcon.setColorFilter(getContext().getColor(R.color.blue_400));
                vb.apkIcon.setVisibility(View.VISIBLE);
                vb.apkIcon.setImageResource(R.drawable.twotone_device_unknown_24);
                vb.apkLabel.setText("未知的动作");
            }
        }
    }

    /**
     * Key under which this feature stores its command. Every read and write calls it again, so a
     * value that changed between calls would split the command across different keys.
     */
    public abstract String getStyleKey();

    @Override
    public void onInit(WidgetStyle style) {
        if (!TextUtils.isEmpty(title)) {
            vb.featureTitleTv.setText(title);
        }
        // Both buttons get listener objects built with this feature and 0. The clear and
        // select-action buttons are wired only here, so onInit has to run before the row responds
        // to taps.
        vb.clear.setOnClickListener(new ClickDispatcher(this, 0));
        vb.selectAction.setOnClickListener(new DispatchClickListener(this, 0));
    }

    /**
     * Static forwarder: it takes the feature explicitly and calls its private resetStyle.
     */
    public static void onResetClick(AbsCommLaunchFeature feature, View view) {
        feature.resetStyle(view);
    }

    private void resetStyle(View view) {
        // The command and its _ext name are blanked in one notifyStyle call, so onStyleChange then
        // sees an empty command and hides the row.
        Map<String, String> styles = new HashMap<>();
        styles.put(getStyleKey(), "");
        styles.put(getStyleKey() + "_ext", "");
        notifyStyle(styles);
    }

    public static void onLaunchClick(AbsCommLaunchFeature feature, View view) {
        feature.showActionPicker(view);
    }

    /**
     * Only closes the URL dialog; nothing is written to the style.
     */
    public static void onInputUrlCancelClick(CommAlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    private void showInputUrlDialog() {
        WidgetStyle style = getStyle();
        String cmdString = getCmdString(style);
        // The field is prefilled only when the current action is already a web link, so editing
        // starts from the stored URL; otherwise it starts empty.
        String url = null;
        if (!TextUtils.isEmpty(cmdString) && cmdString.startsWith("startWeb://")) {
            url = cmdString.substring(11);
        }
        CommAlertDialog alertDialog = new CommAlertDialog(getContext(), false);
        alertDialog.setTitleText("输入网址");
        // Back presses and outside taps are disabled, so the dialog closes only through its two
        // buttons.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.showEditText(true);
        alertDialog.getEditText().setText(url);
        alertDialog.getEditText().setHint("http://www.baidu.com");
        alertDialog.setFirstBtn(R.string.cancel, new ClickRouter(0));
        // The done button's handler is given this feature and the dialog itself, which gives it
        // access to the typed text.
        alertDialog.setSecondlyBtn(R.string.done, new DialogActionHandler(0, this, alertDialog));
        alertDialog.show();
    }

    /**
     * Receives two dialog arguments; only the first is passed on, and its edit text is read.
     */
    public static void onLaunchNestedDialogClick(AbsCommLaunchFeature feature, CommAlertDialog alertDialog, CommAlertDialog dialog, View view) {
        feature.confirmInputUrl(alertDialog, view);
    }

    private void confirmInputUrl(CommAlertDialog alertDialog, View view) {
        String url = alertDialog.getEditText().getText().toString();
        if (TextUtils.isEmpty(url)) {
            toast(R.string.input_cannot_empty);
            return;
        }
        Map<String, String> map = new HashMap<>();
        String styleKey = getStyleKey();
        map.put(styleKey, "startWeb://" + url);
        styleKey = getStyleKey();
        // The command and its display name go into one map, so both keys update in a single
        // notifyStyle call.
        map.put(styleKey + "_ext", "打开网页");
        notifyStyle(map);
        alertDialog.dismiss();
    }

    private void openDeviceAdminSettings(CommAlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        // The feature's context must be an Activity here, or the cast throws. The explicit
        // component names the system Settings device-admin screen directly; if a device lacks that
        // activity, startActivity throws ActivityNotFoundException.
        Activity context = (Activity) getContext();
        ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.DeviceAdminSettings");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cn);
        context.startActivity(intent);
    }

    public static void onLaunchDialogClick(AbsCommLaunchFeature feature, CommAlertDialog alertDialog, View view) {
        feature.openDeviceAdminSettings(alertDialog, view);
    }

    private void showActiveDeviceTipsDialog() {
        CommAlertDialog alertDialog = new CommAlertDialog(getContext(), false);
        alertDialog.setTitle(R.string.tips);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setMessage(R.string.device_manager_detail);
        // Only the positive button is set; the user can still leave by a back press or an outside
        // tap, both enabled above.
        alertDialog.setSecondlyBtn(R.string.go_activate, new CallbackDispatcher(this, 0));
        // Left-aligns the multi-line explanation text.
        alertDialog.getMsgTextView().setGravity(Gravity.START);
        alertDialog.show();
    }

    private String getCmdString(WidgetStyle style) {
        // Same lookup that onStyleChange does; it returns the raw command string stored under this
        // feature's key.
        return (String) style.getValue(null, String.class, getStyleKey());
    }

    public static void onVolumeUpClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        feature.volumeUp(dialog, view);
    }

    private void volumeUp(AlertDialog dialog, View view) {
        // The volume actions write only the command key and leave the _ext name untouched; the
        // volume branches of onStyleChange never read it.
        dialog.dismiss();
        notifyStyle(
                getStyleKey(),
                "volume_up://adjust"
        );
    }

    public static void onVolumeDownClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        feature.volumeDown(dialog, view);
    }

    private void volumeDown(AlertDialog dialog, View view) {
        dialog.dismiss();
        notifyStyle(
                getStyleKey(),
                "volume_down://adjust"
        );
    }

    public static void onNoActionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        feature.noAction(dialog, view);
    }

    private void noAction(AlertDialog dialog, View view) {
        dialog.dismiss();
        notifyStyle(
                getStyleKey(),
                LaunchUtils.noActionScheme().toString()
        );
    }

    private void lockScreen(AlertDialog dialog, View view) {
        dialog.dismiss();

        // Checks, through the application context, whether DeviceReceiver is an active device
        // admin. If it is not, the tips dialog is shown and no action is stored, so the user has
        // to pick lock screen again after activating it.
        DevicePolicyManager policyManager = (DevicePolicyManager) AppContextHolder.get().getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName mAdminName = new ComponentName(AppContextHolder.get(), DeviceReceiver.class);
        if (!policyManager.isAdminActive(mAdminName)) {
            showActiveDeviceTipsDialog();
            return;
        }
        notifyStyle(
                getStyleKey(),
                "lockScreen://now"
        );
    }

    public static void onLockScreenClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        feature.lockScreen(dialog, view);
    }

    private void openAppList(AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(getContext(), AppListActivity.class);
        // The picked package comes back through onAppPickedResult, by way of the fragment's
        // callback form of startActivityForResult.
        getSuperFragment().startActivityForResult(intent, (resultCode, data) -> onAppPickedResult(resultCode, data));
    }

    private void openMiniApp(AlertDialog dialog, View view) {
        // When DialogClickListener2.isVip is false, this returns before dismissing, so the picker
        // stays open and nothing is launched; openCustomScheme and openInputUrl use the same
        // check.
        if (!DialogClickListener2.isVip(getContext())) return;
        dialog.dismiss();
        Intent intent = new Intent(getContext(), MiniAppActivity.class);
        getSuperFragment().startActivityForResult(intent, (resultCode, data) -> handleMiniAppResult(resultCode, data));
    }

    private void openCustomScheme(AlertDialog dialog, View view) {
        if (!DialogClickListener2.isVip(getContext())) return;
        dialog.dismiss();
        Intent intent = new Intent(getContext(), CustomSchemeActivity.class);
        getSuperFragment().startActivityForResult(intent, (resultCode, data) -> handleCustomSchemeResult(resultCode, data));
    }

    private void openInputUrl(AlertDialog dialog, View view) {
        if (!DialogClickListener2.isVip(getContext())) return;
        dialog.dismiss();
        showInputUrlDialog();
    }

    private void applyDesignView(AlertDialog dialog, View view) {
        dialog.dismiss();
        // The scheme embeds the host fragment's designWidth and designHeight as they are at the
        // moment of picking.
        Uri designViewScheme = LaunchUtils.designViewScheme(
                getSuperFragment().designWidth,
                getSuperFragment().designHeight
        );
        notifyStyle(
                getStyleKey(),
                designViewScheme.toString()
        );
    }

    private void applyFlipClock(AlertDialog dialog, View view) {
        dialog.dismiss();
        notifyStyle(
                getStyleKey(),
                "flipClock://"
        );
    }

    private void showActionPicker(View view) {
        // A fresh dialog is built on every tap, and each option is given this dialog so it can
        // dismiss it itself.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This local binding shadows the field vb, so everything below refers to the picker layout
        // and not to the feature row.
        CommDialogViewLaunchTypeBinding vb = CommDialogViewLaunchTypeBinding.inflate(LayoutInflater.from(getContext()));
        vb.tipTv.setText(Html.fromHtml(getString(R.string.click_action_tips)));
        // Without this movement method, links in the HTML tip text would not respond to taps.
        vb.tipTv.setMovementMethod(LinkMovementMethod.getInstance());
        vb.appList.setOnClickListener(v -> openAppList(dialog, v));
        vb.miniApp.setOnClickListener(v -> openMiniApp(dialog, v));
        vb.appShortcutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), PickShortcutActivity.class);
                // Result handling for shortcut picking is delegated to ShortcutPickListener, which
                // is given this feature and 0.
                getSuperFragment().startActivityForResult(intent, new ShortcutPickListener(AbsCommLaunchFeature.this, 0));
            }
        });
        vb.startWeb.setOnClickListener(v -> openInputUrl(dialog, v));
        vb.openDesignUi.setOnClickListener(v -> applyDesignView(dialog, v));
        vb.customSchema.setOnClickListener(v -> openCustomScheme(dialog, v));
        vb.flipClock.setOnClickListener(v -> applyFlipClock(dialog, v));
        // The last four options use listener objects built with 0, this feature and the dialog;
        // these arguments match the feature-and-dialog parameters of the static on...Click
        // forwarders.
        vb.lockScreen.setOnClickListener(new AppPickActionListener(0, this, dialog));
        vb.volumeUp.setOnClickListener(new TemplateColorActionListener(0, this, dialog));
        vb.volumeDown.setOnClickListener(new TemplateTextActionListener(0, this, dialog));
        vb.noAction.setOnClickListener(new FeatureActionListener(0, this, dialog));
        dialog.setView(vb.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void onAppPickedResult(Integer resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The picked package name is stored as the command; onStyleChange handles such a value
            // in its final package-name branch. The _ext key is not touched.
            String packageName = data.getStringExtra("pkg");
            notifyStyle(getStyleKey(), packageName);
        }
    }

    private void handleMiniAppResult(Integer resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only the two known types are stored; any other _type is logged and then dropped.
            String type = data.getStringExtra("_type");
            Logger2.log("type=" + type);
            if ("wechat_mini_app".equals(type)) {
                String name = data.getStringExtra("_wechat_mini_app_name");
                String userName = data.getStringExtra("_wechat_mini_user_name");
                String page = data.getStringExtra("_wechat_mini_page");
                Map<String, String> map = new HashMap<>();
                // LaunchUtils wraps the user name and page into a scheme, and the display name
                // goes under _ext, where onStyleChange reads it for the mini-app label.
                map.put(getStyleKey(), LaunchUtils.wrapWechatMiniAppScheme(userName, page).toString());
                String styleKeyExt = getStyleKey() + "_ext";
                map.put(styleKeyExt, name);
                notifyStyle(map);
            } else if ("alipay_mini_app".equals(type)) {
                String appId = data.getStringExtra("_alipay_mini_app_id");
                String page = data.getStringExtra("_alipay_mini_app_page");
                String name = data.getStringExtra("_alipay_mini_app_name");
                Map<String, String> map = new HashMap<>();
                // The app id and page are wrapped into a scheme the same way, and the display name
                // again goes under _ext.
                map.put(getStyleKey(), LaunchUtils.wrapAlipayMiniAppScheme(appId, page).toString());
                String styleKeyExt = getStyleKey() + "_ext";
                map.put(styleKeyExt, name);
                notifyStyle(map);
            }
        }
    }

    private void handleCustomSchemeResult(Integer resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Here the type is only logged; every OK result that has data is stored as a custom
            // scheme, together with its name under _ext.
            String type = data.getStringExtra("_type");
            Logger2.log("type=" + type);
            String name = data.getStringExtra("_custom_scheme_name");
            String scheme = data.getStringExtra("_custom_scheme");
            Map<String, String> map = new HashMap<>();
            map.put(getStyleKey(), LaunchUtils.wrapCustomScheme(scheme).toString());
            String styleKeyExt = getStyleKey() + "_ext";
            map.put(styleKeyExt, name);
            notifyStyle(map);
        }
    }
}
