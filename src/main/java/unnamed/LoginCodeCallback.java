/*
 * Handles the answer to a login verify-code request: the progress dialog closes and the error or
 * the server message is toasted. On code 0, a countdown starts on the fragment's get-code button.
 * The countdown lives in two fragment fields, mCodeCountdown and mCountdownDisposable, so any
 * later success cancels the earlier timer before starting again.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * The login screen's verify-code request: shows the server's answer; once the code is sent, the
 * get-code button counts down the seconds the server asks to wait before another code.
 */
public final class LoginCodeCallback implements BindResultCallback.Listener {
    public final LoginPhoneFragment fragment;
    public final ActionCallback dialog;
    public final String area;
    public final String phone;

    public LoginCodeCallback(LoginPhoneFragment fragment, ActionCallback dialog, String area, String phone) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.area = area;
        this.phone = phone;
    }

    @Override
    public void onVerifyCodeSent(SendVerifyCodeResp resp, Throwable t) {
        // Dismissed before any check, so the progress dialog closes on every path.
        dialog.dismiss();
        if (resp == null) {
            ToastUtils.show(t.toString());
            return;
        }
        ToastUtils.show(resp.getMsg());
        if (resp.getCode() != 0) {
            return;
        }
        // Without this, two timers would both decrement the shared mCodeCountdown.
        if (fragment.mCountdownDisposable != null) {
            fragment.mCountdownDisposable.dispose();
        }
        fragment.mCodeCountdown = resp.getData().getSendInterval();
        fragment.vb.getCodeTv.setEnabled(false);
        fragment.vb.getCodeTv.setText(String.format(Locale.getDefault(), "重新发送(%ds)", fragment.mCodeCountdown));
        // take reads mCodeCountdown when the chain is built. With an interval of 60 the label goes
        // from (60s) down to (0s) over 60 one-second ticks, then resets. An interval of 0
        // completes at once and resets the label straight away.
        fragment.mCountdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(fragment.mCodeCountdown)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    fragment.mCodeCountdown--;
                    fragment.vb.getCodeTv.setText(String.format(Locale.getDefault(), "重新发送(%ds)", fragment.mCodeCountdown));
                }, e -> Logger2.e(e.getMessage()), () -> {
                    fragment.vb.getCodeTv.setText("获取验证码");
                    fragment.updateGetCodeButton();
                });
    }
}
