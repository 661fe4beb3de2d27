package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Cancel of the logout confirm: the dialog closes, nothing else.
 */
public final class CancelLogoutListener implements CommAlertDialog.ButtonClickListener {
    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // This only dismisses, and the account stays signed in.
        dialog.dismiss();
    }
}
