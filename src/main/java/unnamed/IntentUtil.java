package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens links, the calendar app and system settings from any context (widget taps come without an
 * activity, so every start is in a new task).
 */
public final class IntentUtil {
    private IntentUtil() {
    }

    public static void openUrl(Context context, String url) {
        openUrl(context, url, null);
    }

    /** A link no app can open shows failTips, if any. */
    public static void openUrl(Context context, String url, String failTips) {
        // NEW_TASK is needed because the context may not be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent, failTips);
    }

    /** The default calendar app. */
    public static void openDefault(Context context) {
        // The selector picks whatever app handles the calendar category.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No fail tips, so when no calendar app exists nothing is shown.
        start(context, intent, null);
    }

    public static void openDefaultApp(Context context) {
        openDefault(context);
    }

    public static void startSettings(Context context, String action) {
        // action is used as given; nothing checks that any app answers it.
        start(context, new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null);
    }

    private static void start(Context context, Intent intent, String failTips) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without failTips a failed start passes without any sign to the user.
            if (failTips != null) {
                Toast.makeText(context, failTips, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
