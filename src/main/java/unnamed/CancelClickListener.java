package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Cancel of a confirm dialog: the dialog closes, nothing else.
 */
public final class CancelClickListener implements CommAlertDialog.ButtonClickListener {
    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // This only dismisses, and no other callback runs.
        dialog.dismiss();
    }
}
