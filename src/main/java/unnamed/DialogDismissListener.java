package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Kind 0: the delete-account confirm closed, so its tap countdown starts over. Kind 9: a dialog's
 * cancel button, closing it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener, CommAlertDialog.ButtonClickListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public DialogDismissListener(int kind) {
        this(null, kind);
    }

    /**
     * kind is not checked, so every dismissal resets the countdown to 5. An instance from the
     * one-argument constructor has a null target and must only be used as a button listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ((BaseAccountActivity) target).delCountdown = 5;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // For kind 0, this click only closes the dialog. The countdown reset happens in onDismiss.
        dialog.dismiss();
    }
}
