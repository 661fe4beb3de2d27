package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;

/** Rules and intents shared by several screens. */
public final class DefaultPolicy {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private DefaultPolicy() {
    }

    /**
     * The purchase promo at start: only for an install at least 3 days old (installTime known), not
     * within a week of the last time it was closed (lastTime, 0 for never), and not in the first
     * 3 days of the account (registerTime, 0 without an account).
     */
    public static boolean shouldShowPurchase(long now, long installTime, long lastTime, long registerTime) {
        // An unknown install time (0 or negative) never shows the promo.
        if (installTime <= 0 || now - installTime < 3 * DAY) {
            return false;
        }
        // The check is strict, so exactly 7 days after closing it may show again.
        if (lastTime > 0 && now - lastTime < 7 * DAY) {
            return false;
        }
        // An account registered exactly 3 days ago already passes.
        return registerTime <= 0 || now - registerTime >= 3 * DAY;
    }

    /** The purchase screen. */
    public static Intent purchaseIntent(Context context) {
        return new Intent(context, PurchaseActivity.class);
    }

    public static Intent buildIntent(Context context) {
        return purchaseIntent(context);
    }

    /** The number in a temperature text such as "23", "-5°" or "18℃"; 0 when there is none. */
    public static float parseTemp(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        try {
            // Everything but digits, dot and minus is stripped: "-5°" gives -5 and "18℃" gives 18.
            // Text such as "--" or "1-2" fails to parse and gives 0.
            return Float.parseFloat(text.replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
