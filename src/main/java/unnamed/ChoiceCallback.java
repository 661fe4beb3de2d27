package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Merged dialog callback; the chooser builds kind 2 ("go login" on a trial widget).
 */
public final class ChoiceCallback implements CommAlertDialog.ButtonClickListener {
    public final Object target;
    public final int kind;

    public ChoiceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        if (kind == 2) {
            WidgetSelectFragment fragment = (WidgetSelectFragment) target;
            dialog.dismiss();
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
        }
    }
}
