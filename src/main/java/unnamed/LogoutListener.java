/*
 * On confirm, the alert closes, a progress callback starts and logout runs on an IO thread. The
 * answer passes through ClickRouter(9) and comes back on the main thread to
 * ActivityActionObserver, which is given the same progress callback.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Confirmed logout: the server ends the session, then ActivityActionObserver (kind 0) forgets the
 * account and closes the screen.
 */
public final class LogoutListener implements CommAlertDialog.ButtonClickListener {
    public final BaseAccountActivity activity;

    public LogoutListener(BaseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        ActionCallback actionCallback = new ActionCallback(activity.getContext(), null);
        // Started before the request, so the progress shows while the call is in flight.
        actionCallback.start();
        ApiClient.INSTANCE.logout().subscribeOn(Schedulers.io())
                .map(new ClickRouter(9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityActionObserver(activity, actionCallback, 0));
    }
}
