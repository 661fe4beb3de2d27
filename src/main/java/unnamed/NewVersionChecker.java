package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.VersionMeta;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks for the latest published version (the DNS TXT record VersionUpdateHandler reads) and tells
 * the callback, on the main thread, whether it is newer than this install.
 */
public final class NewVersionChecker {
    /** The check in progress, if any; its owner disposes it when it goes away. */
    public Disposable disposable;

    public interface VersionCheckCallback {
        /** latestVersion is the VersionMeta that was read. */
        void checkNewVersionResult(boolean hasNewVersion, Object latestVersion);

        void checkNewVersionError(Throwable e);
    }

    /** Runs one check; a finished check stores its day under SP_KEY_VERSION_CHECK_DATE. */
    public void checkVersion(VersionCheckCallback callback) {
        // Each call overwrites disposable, so only the newest check can then be disposed through
        // it.
        disposable = Observable.create(new VersionUpdateHandler(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latest -> {
                    // Stored only when the check succeeds, in epoch milliseconds; an error leaves
                    // the last check day as it was.
                    AppPrefs.mmkv.putLong("SP_KEY_VERSION_CHECK_DATE", System.currentTimeMillis());
                    // Strictly greater: the same version code is no update.
                    callback.checkNewVersionResult(latest.versionCode > installedVersionCode(), latest);
                }, callback::checkNewVersionError);
    }

    /** Offers the newer version: its name and notes, and a button to the store. */
    public static void showUpdateDialog(Context context, Object latestVersion) {
        // latestVersion must be the VersionMeta from checkVersion; anything else fails the cast
        // here.
        VersionMeta latest = (VersionMeta) latestVersion;
        new CommAlertDialog(context, false)
                .setTitleText(context.getString(R.string.version_update_dialog_title) + " V" + latest.versionName)
                .setMsgText(latest.getDetail() == null ? "" : latest.getDetail())
                .setMsgTextGravity(Gravity.START)
                .setFirstBtn(R.string.cancel, (dialog, view) -> dialog.dismiss())
                .setSecondlyBtn(R.string.version_update_go_store, (dialog, view) -> {
                    dialog.dismiss();
                    openStore(context, latest);
                })
                .show();
    }

    /** Opens the page of the newer version, or this app's page in the app store when it has none. */
    public static void openStore(Context context, Object latestVersion) {
        VersionMeta latest = (VersionMeta) latestVersion;
        String url = latest == null || TextUtils.isEmpty(latest.url)
                ? "market://details?id=" + context.getPackageName() : latest.url;
        IntentUtil.openUrl(context, url, null);
    }

    private static int installedVersionCode() {
        Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A code of 0 makes every published version count as newer.
            return 0;
        }
    }
}
