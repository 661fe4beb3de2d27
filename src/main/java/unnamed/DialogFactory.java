package unnamed;

import android.content.Context;
import android.content.Intent;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The dialogs a locked feature shows: "log in first" for a user who is not logged in, "unlock VIP"
 * for one who is not VIP; each leads to its screen (login, purchase).
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** The login prompt. */
    public static CommAlertDialog create(Context context) {
        // Cancel, back and an outside tap all close the dialog with no other effect.
        return new CommAlertDialog(context, false)
                .setTitle(R.string.please_login)
                .setMessage(R.string.fun_need_login)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setFirstBtn(R.string.cancel, (dialog, v) -> dialog.dismiss())
                .setSecondlyBtn(R.string.go_login, (dialog, v) -> {
                    // The dialog closes first. Starting an activity from a non-Activity context
                    // without FLAG_ACTIVITY_NEW_TASK throws, so context should be an Activity.
                    dialog.dismiss();
                    context.startActivity(new Intent(context, LoginActivity.class));
                });
    }

    /** The VIP prompt. */
    public static Alert createAlert(Context context) {
        // Unlike create, this is wrapped in Alert; callers reach the dialog through Alert.dialog.
        return new Alert(new CommAlertDialog(context, false)
                .setTitle(R.string.unlock_vip)
                .setMessage(R.string.not_vip_tip)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setFirstBtn(R.string.cancel, (dialog, v) -> dialog.dismiss())
                .setSecondlyBtn(R.string.unlock_vip, (dialog, v) -> {
                    dialog.dismiss();
                    // This carries the same context requirement as the login prompt.
                    context.startActivity(new Intent(context, PurchaseActivity.class));
                }));
    }

    /**
     * Nothing here shows the dialog; the caller must call show().
     */
    public static final class Alert {
        public final CommAlertDialog dialog;

        Alert(CommAlertDialog dialog) {
            this.dialog = dialog;
        }
    }
}
