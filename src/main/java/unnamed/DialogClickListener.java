/*
 * Button listener that closes the dialog it is clicked in, whatever its kind, and hands VIP checks
 * to DialogClickListener2.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Kind 14: cancel of the purchase page's VIP-code dialog, closing it.
 */
public final class DialogClickListener implements CommAlertDialog.ButtonClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * Returns DialogClickListener2's answer unchanged.
     */
    public static boolean isVip(Context context) {
        return DialogClickListener2.isVip(context);
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
