/*
 * Reacts to a stream's events in one of two modes chosen by kind: with 0 it handles a logout
 * response, otherwise a payment result map. In logout mode it shows the response message, logs out
 * the native session, clears the account LiveData, sends widgets an ACTION_LOGOUT event and
 * finishes the activity's task. In payment mode it shows the memo and marks the purchase view
 * model purchased on success. Both modes dismiss the dialog on completion and on error.
 */
package unnamed;

import android.os.Bundle;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ActivityActionObserver implements RxObserver {

    // 0: logout, otherwise: payment result
    public final int kind;
    /**
     * onNext casts this to BaseAccountActivity when kind is 0 and to PurchaseActivity otherwise,
     * so a mismatched activity throws ClassCastException.
     */
    public final BaseAppActivity activity;
    public final ActionCallback dialog;

    public ActivityActionObserver(BaseAppActivity baseAppActivity, ActionCallback actionCallback, int kind) {
        this.kind = kind;
        this.activity = baseAppActivity;
        this.dialog = actionCallback;
    }

    private final void onSubscribeIgnored(Disposable disposable) {}

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Logout errors are only toasted, while payment errors are also printed and logged before
        // the toast.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                ToastUtils.show(th.getMessage());
                return;
            default:
                this.dialog.dismiss();
                th.printStackTrace();
                Logger2.log(th.getMessage());
                ToastUtils.show(th.getMessage());
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                BaseResp baseResp = (BaseResp) obj;
                ToastUtils.show(baseResp.getMsg());
                BaseAccountActivity baseAccountActivity = (BaseAccountActivity) this.activity;
                AccountViewModel accountViewModel = baseAccountActivity.accountViewModel;
                RaccoonComm.logout();
                accountViewModel.accountInfoLiveData.setValue(null);
                AppWidgetCenter appWidgetCenter = AppWidgetCenter.get();
                appWidgetCenter.onWidgetEvent("ACTION_LOGOUT", new Bundle());
                baseAccountActivity.getActivity().finishAndRemoveTask();
                return;
            default:
                Map map = (Map) obj;
                String resultStatus = (String) map.get("resultStatus");
                String result = (String) map.get("result");
                String memo = (String) map.get("memo");
                ToastUtils.show(memo);
                // Only the status string 9000 marks the purchase; any other status, including a
                // missing one, leaves the flag unchanged, and the memo is toasted either way.
                if ("9000".equals(resultStatus)) {
                    ((PurchaseActivity) this.activity).viewModel.setPurchased(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // In payment mode the dialog closes as soon as the subscription starts, before any result
        // arrives; logout mode keeps it open until completion or error.
        switch (this.kind) {
            case 0:
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
