/*
 * Dialog button handler shared by three screens and chosen by code, with t and t2 carrying the
 * objects each case casts to: it returns a picked app, opens a group link, or redeems a VIP code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SwitchClickListener implements CommAlertDialog.ButtonClickListener {
    public final int code;
    public final Object t;
    public final Object t2;

    public SwitchClickListener(int code, Object t, Object t2) {
        this.code = code;
        this.t = t;
        this.t2 = t2;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        int code = this.code;
        Object t2 = this.t2;
        final Object t = this.t;
        switch (code) {
            case 0: {
                // Code 0: t is the AppListActivity and t2 the chosen AppItem.
                final AppListActivity activity = (AppListActivity) t;
                final AppListActivity.AppItem entry = (AppListActivity.AppItem) t2;
                dialog.dismiss();
                // The chosen package name goes back to the caller as extra pkg with RESULT_OK
                // before the task is removed.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", entry.packageName.toString()));
                activity.finishAndRemoveTask();
                return;
            }
            case 1: {
                // Code 1 forwards everything to BaseProfileFragment.openQqGroupLink, with t as the
                // fragment and t2 as a dialog.
                BaseProfileFragment.openQqGroupLink((BaseProfileFragment) t, (CommAlertDialog) t2, dialog, v);
                return;
            }
            // t must be a PurchaseActivity and t2 the input dialog.
            default: {
                PurchaseActivity activity = (PurchaseActivity) t;
                CommAlertDialog dialog1 = (CommAlertDialog) t2;
                String trim = dialog1.getEditText().getText().toString();
                // A code that does not start with vip is rejected with a toast, and the input
                // dialog stays open.
                if (!trim.startsWith("vip")) {
                    ToastUtils.show(R.string.vip_code_invalid);
                    return;
                }
                // The callback is shown before the request starts and is handed to
                // PurchaseObserver together with the activity.
                ActionCallback callback = new ActionCallback(activity, null);
                callback.show();
                HashMap<String, String> hashMap = new HashMap<>(1);
                hashMap.put("code", trim);
                // The redeem call runs on an IO thread, its response is mapped by
                // ResponseClickRouter type 17, and the observer runs on the main thread.
                ApiClient.instance.redeemCode(hashMap)
                        .subscribeOn(Schedulers.io())
                        .map(new ResponseClickRouter(17))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PurchaseObserver(activity, callback));
                // The input dialog closes once the request has started, without waiting for its
                // result.
                dialog1.dismiss();
            }
        }
    }
}
