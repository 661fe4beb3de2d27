package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A VIP code sent to the server: its answer is shown; an accepted code makes the page ask the
 * server for the account again, whose expiry date then decides VIP.
 */
public final class PurchaseObserver implements RxObserver {
    public final PurchaseActivity activity;
    public final ActionCallback callback;

    public PurchaseObserver(PurchaseActivity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        // Each item must be a BaseResp. The refresh then decides VIP from the account's expiry
        // date.
        ToastUtils.show(((BaseResp) obj).getMsg());
        activity.viewModel.refresh(true);
    }

    @Override
    public void onError(Throwable th) {
        // The callback is dismissed on both error and completion, never in onNext.
        callback.dismiss();
        ToastUtils.show(th.getMessage());
    }

    @Override
    public void onComplete() {
        callback.dismiss();
    }
}
