/*
 * Handles the WeChat QR-code login callbacks for the login fragment. The QR image bytes are loaded
 * by Glide into the dialog's qrcode_img view. When authorization finishes, the dialog is
 * dismissed. On success, the returned code goes to requestWxLogin and the result is handled by a
 * LoginCallback built around an ActionCallback. On failure, the error code is shown in a toast.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

public final class WeChatLoginListener implements OAuthListener {
    public final CommAlertDialog dialog;
    public final WechatLoginFragment fragment;

    public WeChatLoginListener(WechatLoginFragment fragment, CommAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAuthGotQrcode(String s, byte[] bytes) {
        ImageView qrcodeImg = dialog.getVb().getRoot().findViewById(R.id.qrcode_img);
        // Glide is bound to the application context here, so the load is not tied to the dialog's
        // or fragment's lifecycle.
        Glide.with(AppContextHolder.get())
                .load(bytes)
                .into(qrcodeImg);
    }

    @Override
    public void onQrcodeScanned() {

    }

    @Override
    public void onAuthFinish(OAuthErrCode token, String code) {
        // The dialog is dismissed before the result is checked, so it closes on both success and
        // error.
        dialog.dismiss();
        // Success is judged by comparing numeric codes with WechatAuth_Err_OK. Any other code
        // takes the toast branch.
        if (token.getCode() == OAuthErrCode.WechatAuth_Err_OK.getCode()) {
            Observable<ApiResult<LoginResp>> apiCall = ApiClient.instance.requestWxLogin(code, "wx");
            ActionCallback actionCallback = new ActionCallback(fragment.getActivity(), null);
            RequestExecutor.execute(fragment.getContext(), apiCall, new LoginCallback(fragment,
                    actionCallback)
            );
        } else {
            ToastUtils.show(token.toString());
        }
    }

}
