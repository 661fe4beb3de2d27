/*
 * Dialog button handler whose only action is to dismiss the dialog that was clicked.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener implements CommAlertDialog.ButtonClickListener {
    @Override
    public final void onClick(final CommAlertDialog dialog, final View view) {
        dialog.dismiss();
    }
}
