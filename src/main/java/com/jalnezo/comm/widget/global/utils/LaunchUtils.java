/*
 * Builds the cy-wxwgt command uris and runs a saved tap command. The builders put their arguments
 * into query parameters, which run reads back. launch drops empty commands and logs the expected
 * start failures instead of throwing them. run picks a branch by the command's prefix, tries the
 * cy-wxwgt scheme first and treats anything without a known prefix as a package name. Most
 * branches end in view or start, so each activity is started as a new task from whatever context
 * was given.
 */
package com.jalnezo.comm.widget.global.utils;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import com.jalnezo.comm.widget.global.activity.flipclock.FlipClockActivity;
import com.jalnezo.comm.widget.global.extend.WXAPI;
import com.jalnezo.comm.widget.global.receiver.DeviceReceiver;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.List;

import unnamed.AppItem;
import unnamed.AppQuery;
import unnamed.Logger2;

/**
 * Runs a tap action a launch row saved: an app (its package name), an app shortcut
 * ("appShortcut://pkg/id"), a quick-start entry ("quickStart://id"), a web page ("startWeb://"),
 * a scheme ("customSchema://"), the flip clock, locking the screen, the media volume, or one of
 * the "cy-wxwgt://" actions (mini-apps, custom scheme, no action, the design screen).
 */
public final class LaunchUtils {
    public static final String SCHEME = "cy-wxwgt";

    private LaunchUtils() {
    }

    /**
     * A command that run recognises and deliberately ignores, for a tap with nothing to do.
     */
    public static Uri noActionScheme() {
        return new Uri.Builder().scheme(SCHEME).authority("no-action").build();
    }

    /** Opens the app's design screen; the size is the design's at the time it was picked. */
    public static Uri designViewScheme(int width, int height) {
        // run answers this authority by opening the app's own launcher screen.
        return new Uri.Builder().scheme(SCHEME).authority("design-view")
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height)).build();
    }

    public static Uri wrapWechatMiniAppScheme(String userName, String page) {
        // A null page becomes an empty parameter, so run reads an empty page rather than null.
        return new Uri.Builder().scheme(SCHEME).authority("wechat-mini-app")
                .appendQueryParameter("user_name", userName)
                .appendQueryParameter("page", page == null ? "" : page).build();
    }

    public static Uri wrapAlipayMiniAppScheme(String appId, String page) {
        // As with WeChat, a null page is stored empty; openAlipayMiniApp then leaves the page out
        // altogether.
        return new Uri.Builder().scheme(SCHEME).authority("alipay-mini-app")
                .appendQueryParameter("app_id", appId)
                .appendQueryParameter("page", page == null ? "" : page).build();
    }

    public static Uri wrapCustomScheme(String scheme) {
        // The whole target uri is kept as one encoded query value and parsed again in run, so its
        // own slashes and query survive the wrapping.
        return new Uri.Builder().scheme(SCHEME).authority("custom-scheme")
                .appendQueryParameter("scheme", scheme).build();
    }

    /** Runs the command; an app or page that is not there gives a message, not a crash. */
    public static void launch(Context context, String cmd) {
        // Null and empty commands do nothing.
        if (TextUtils.isEmpty(cmd)) {
            return;
        }
        // Only these three failures are caught: a missing app or activity (including the one run
        // throws for an unknown package), a denied permission, or a bad state. They are logged,
        // and the tap does nothing.
        try {
            run(context, cmd);
        } catch (ActivityNotFoundException | SecurityException | IllegalStateException e) {
            Logger2.log("launch " + cmd + " failed: " + e);
        }
    }

    private static void run(Context context, String cmd) {
        // The cy-wxwgt check comes first, so its authorities are never taken for a package name.
        if (cmd.startsWith(SCHEME + "://")) {
            Uri uri = Uri.parse(cmd);
            String authority = uri.getAuthority();
            if ("alipay-mini-app".equals(authority)) {
                openAlipayMiniApp(context, uri.getQueryParameter("app_id"), uri.getQueryParameter("page"));
            } else if ("wechat-mini-app".equals(authority)) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = uri.getQueryParameter("user_name");
                req.path = uri.getQueryParameter("page");
                // Launches the released mini-program, with the user name and page read back from
                // the query.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                WXAPI.create(context).sendReq(req);
            } else if ("custom-scheme".equals(authority)) {
                view(context, Uri.parse(uri.getQueryParameter("scheme")));
            } else if ("design-view".equals(authority)) {
                // The design screen is reached through the app's own launch intent.
                start(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            }
            // "no-action": nothing
        } else if (cmd.startsWith("appShortcut://")) {
            String[] parts = cmd.substring(14).split("/");
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            launcherApps.startShortcut(parts[0], parts[1], null, null, Process.myUserHandle());
        } else if (cmd.startsWith("quickStart://")) {
            List<AppItem> items = AppQuery.query(cmd.substring(13));
            if (!items.isEmpty()) {
                view(context, Uri.parse(items.get(0).uri));
            }
        } else if (cmd.startsWith("alipayMiniApp://")) {
            openAlipayMiniApp(context, cmd.substring(16), null);
        } else if (cmd.startsWith("startWeb://")) {
            String url = cmd.substring(11);
            view(context, Uri.parse(url.contains("://") ? url : "http://" + url));
        } else if (cmd.startsWith("customSchema://")) {
            view(context, Uri.parse(cmd.substring(15)));
        } else if (cmd.startsWith("flipClock://")) {
            start(context, new Intent(context, FlipClockActivity.class));
        } else if (cmd.startsWith("lockScreen://")) {
            DevicePolicyManager policyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // The screen locks only while DeviceReceiver is an active device admin; otherwise the
            // command does nothing.
            if (policyManager.isAdminActive(new ComponentName(context, DeviceReceiver.class))) {
                policyManager.lockNow();
            }
        } else if (cmd.startsWith("volume_up://") || cmd.startsWith("volume_down://")) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // One step up or down on the music stream, with the system volume panel shown.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    cmd.startsWith("volume_up://") ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        } else {
            // A package name: the app's launcher screen.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(cmd);
            // Turning a missing app into ActivityNotFoundException lets launch log it like any
            // other failed start.
            if (intent == null) {
                throw new ActivityNotFoundException(cmd);
            }
            start(context, intent);
        }
    }

    private static void openAlipayMiniApp(Context context, String appId, String page) {
        // The app id always goes in; the page is added only when non-empty, so null and "" give
        // the same uri.
        Uri.Builder builder = Uri.parse("alipays://platformapi/startapp").buildUpon().appendQueryParameter("appId", appId);
        if (!TextUtils.isEmpty(page)) {
            builder.appendQueryParameter("page", page);
        }
        view(context, builder.build());
    }

    private static void view(Context context, Uri uri) {
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    private static void start(Context context, Intent intent) {
        // NEW_TASK is required whenever the context is not an Activity, such as an application or
        // receiver context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
