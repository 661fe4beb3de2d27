package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * "Agree" on the privacy dialog: the consent is stored and the main screen starts over, so its
 * start runs as on any start after consent.
 */
public final class AgreeClickListener implements CommAlertDialog.ButtonClickListener {
    public final BaseMainActivity activity;

    public AgreeClickListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Consent is stored before recreate, so the restarted screen already sees it. The dialog
        // is dismissed first so its window does not outlive the old activity.
        AppPrefs.mmkv.putBoolean("privacy_accepted", true);
        dialog.dismiss();
        activity.recreate();
    }
}
