package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The bind-phone request: the loading dialog shows while it runs; once the server binds the phone,
 * the phone dialog closes and the account is asked for again. A refusal leaves the dialog open.
 */
public final class BindPhoneObserver implements RxObserver {
    public final PhoneVerifyCallback helper;
    public final ActionCallback loadingDialog;
    public final PhoneInput phone;

    public BindPhoneObserver(PhoneVerifyCallback helper, ActionCallback loadingDialog, PhoneInput phone) {
        this.helper = helper;
        this.loadingDialog = loadingDialog;
        this.phone = phone;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        loadingDialog.start();
    }

    @Override
    public void onNext(Object obj) {
        // Every item must be a BaseResp. Its message shows before the phone dialog closes and the
        // account is asked for again.
        ToastUtils.show(((BaseResp) obj).getMsg());
        phone.dismiss();
        helper.onPhoneBound();
    }

    @Override
    public void onError(Throwable th) {
        ToastUtils.show(th.getMessage());
        // On failure only the loading dialog closes, and the phone dialog stays open.
        loadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
        // After a successful item the loading dialog closes here, not in onNext.
        loadingDialog.dismiss();
    }
}
