package unnamed;

import android.content.Context;

/** IntentUtil's default calendar app under the name the lunar calendar widget calls it by. */
public final class DefaultAppLauncher {
    private DefaultAppLauncher() {
    }

    /**
     * This only forwards, so both names open the same app.
     */
    public static void open(Context context) {
        IntentUtil.openDefaultApp(context);
    }
}
