/*
 * Handles the events of a nickname update request for an account screen. Subscribing puts in a new
 * loading dialog and shows the alert dialog. A result toasts the server message, stores the nick
 * natively, re-reads and parses the account bytes into the account LiveData, and closes the alert
 * dialog. Completion or error closes the loading dialog.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public final class NickUpdateObserver implements RxObserver {

    public final BaseAccountActivity activity;
    public final String nick;

    public NickUpdateObserver(BaseAccountActivity baseAccountActivity, String nick) {
        this.activity = baseAccountActivity;
        this.nick = nick;
    }

    @Override
    public final void onComplete() {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
        ToastUtils.show(th.getMessage());
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public final void onNext(Object obj) {
        BaseResp baseResp = (BaseResp) obj;
        ToastUtils.show(baseResp.getMsg());
        AccountViewModel accountViewModel = this.activity.accountViewModel;
        RaccoonComm.updateNick(this.nick);
        MutableLiveData<PbData.AccountInfo> accountLiveData = accountViewModel.accountInfoLiveData;
        byte[] account = RaccoonComm.getAccount();
        // The LiveData receives null when the native account bytes are null or fail protobuf
        // parsing; the parse error is only printed.
        PbData.AccountInfo accountInfo = null;
        if (account != null) {
            try {
                accountInfo = PbData.AccountInfo.parseFrom(account);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        accountLiveData.setValue(accountInfo);
        this.activity.alertDialog.dismiss();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        BaseAccountActivity baseAccountActivity = this.activity;
        Activity context = baseAccountActivity.getContext();
        // Each subscription replaces the previous loading dialog with a fresh one, and onComplete
        // and onError dismiss this new instance.
        baseAccountActivity.loadingDialog = new ActionCallback(context, null);
        baseAccountActivity.alertDialog.show();
    }
}
