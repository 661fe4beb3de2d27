/*
 * Checks DefaultPolicy.shouldShowPurchase with now at day 100. It is true three days after
 * install. It is false when the install time is 0 or two days old, and false when the fourth
 * argument is one day old rather than three.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DefaultPolicyTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void purchasePromoRule() {
        long now = 100 * DAY;
        assertTrue(DefaultPolicy.shouldShowPurchase(now, now - 3 * DAY, 0, 0));
        assertFalse(DefaultPolicy.shouldShowPurchase(now, 0, 0, 0)); // install time unknown
        assertFalse(DefaultPolicy.shouldShowPurchase(now, now - 2 * DAY, 0, 0)); // installed lately
        assertFalse(DefaultPolicy.shouldShowPurchase(now, now - 30 * DAY, 0, now - DAY)); // new account
        assertTrue(DefaultPolicy.shouldShowPurchase(now, now - 30 * DAY, 0, now - 3 * DAY));
    }
}
