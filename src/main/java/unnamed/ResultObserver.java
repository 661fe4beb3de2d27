/*
 * Rx observer shared by two flows and picked by kind: 0 handles a check-in click for a
 * CheckInSettingsFragment, and any other value starts a WeChat payment for a PurchaseActivity.
 * target must be the matching type, or the casts throw ClassCastException. callback brackets the
 * work: kind 0 calls start on subscribe and finish when the stream ends, while other kinds call
 * finish already on subscribe and again at the end.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.wxapi.WXPayEntryActivity;
import com.jalnezo.comm.widget.global.app.bean.WxPayParam;
import com.jalnezo.comm.widget.global.extend.WXAPI;
import com.jalnezo.widget.check.in.data.bean.CheckInClickResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResultObserver implements RxObserver {

    public final int kind;
    public final Object target;
    public final ActionCallback callback;

    public ResultObserver(Object target, ActionCallback callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (kind) {
            case 0:
                callback.start();
                return;
            default:
                callback.finish();
        }
    }
    @Override
    public final void onNext(@NonNull Object data) {
        switch (kind) {
            case 0:
                // Shows the server message, then refreshes the widget; the screen is closed later
                // in onComplete, not here.
                CheckInClickResp res = (CheckInClickResp) data;
                ((CheckInSettingsFragment) target).toast(res.getMsg());
                ((CheckInSettingsFragment) target).notifyWidget();
                return;
            default:
                PurchaseActivity owner = (PurchaseActivity) target;
                WxPayParam data1 = (WxPayParam) data;
                // The callback is stored in a static field of WXPayEntryActivity before sendReq,
                // replacing any earlier one, so it is in place before a response can arrive.
                WXPayEntryActivity.payCallback = new WxPayCallback(owner);
                IWXAPI wxapi = WXAPI.create(owner);
                PayReq req = new PayReq();
                req.appId = data1.getAppid();
                req.partnerId = data1.getPartnerid();
                req.prepayId = data1.getPrepayid();
                // Fixed package value; every other field is copied unchanged from the server's
                // WxPayParam.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = data1.getNoncestr();
                req.timeStamp = data1.getTimestamp();
                req.sign = data1.getSign();
                wxapi.sendReq(req);
        }
    }
    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                callback.finish();
                CheckInSettingsFragment thiz = (CheckInSettingsFragment) target;
                // After success, finishing and removing the task closes the check-in screen
                // completely.
                thiz.getHostActivity().finishAndRemoveTask();
                return;
            default:
                callback.finish();
        }
    }
    @Override
    public final void onError(@NonNull Throwable e) {
        switch (kind) {
            // On error, kind 0 shows the message, ends callback and also closes the task, so the
            // screen closes whether the click succeeded or failed.
            case 0:
                e.printStackTrace();
                CheckInSettingsFragment thiz = (CheckInSettingsFragment) target;
                thiz.toast(e.getMessage());
                callback.finish();
                thiz.getHostActivity().finishAndRemoveTask();
                return;
            // Other kinds keep the activity open and only log and toast the message, which can be
            // null for exceptions created without one.
            default:
                callback.finish();
                e.printStackTrace();
                Logger2.e(e.getMessage());
                ToastUtils.showText(e.getMessage());
        }
    }
}
