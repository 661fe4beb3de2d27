package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;

/** Opens links, the app itself and settings screens from any context. */
public final class IntentUtil {
    private IntentUtil() {
    }

    /**
     * Opens the url (web link or app scheme) in the app that handles it. When none does, failTip is
     * shown, or the plain "cannot open" message when failTip is null.
     */
    public static void openUrl(Context context, String url, String failTip) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.e("openUrl " + url + ": " + e.getMessage());
            ToastUtils.show(failTip != null ? failTip : context.getString(R.string.browser_launch_failed));
        }
    }

    /** Opens this app's start screen. */
    public static void openDefault(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openDefaultApp(Context context) {
        openDefault(context);
    }

    /** Opens the settings screen of the given action, or the main settings when there is none. */
    public static void startSettings(Context context, String action) {
        try {
            context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
