package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** "Disagree" on the privacy dialog: the app is not used without consent, so it closes. */
public final class DisagreeClickListener implements CommAlertDialog.ButtonClickListener {
    public final BaseMainActivity activity;

    public DisagreeClickListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // The dialog is dismissed before finish, so its window is gone before the activity ends. A
        // dialog still showing on a finished activity leaks its window.
        dialog.dismiss();
        activity.finish();
    }
}
