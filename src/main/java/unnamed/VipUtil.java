package unnamed;

import android.content.Context;

/** DialogClickListener2's VIP check under the name the template colour rows call it by. */
public final class VipUtil {
    private VipUtil() {
    }

    public static boolean isVip(Context context) {
        // Any change to the VIP rule belongs in DialogClickListener2.
        return DialogClickListener2.isVip(context);
    }
}
