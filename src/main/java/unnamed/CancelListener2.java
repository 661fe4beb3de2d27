package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The cancel button of the text row's edit dialog: closes it.
 */
public final class CancelListener2 implements CommAlertDialog.ButtonClickListener {

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // This only dismisses, and the edited text is not applied.
        dialog.dismiss();
    }
}
