package unnamed;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.WxQrSignResp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 微信扫码登录: the QR code WeChat issues for the app, shown in a dialog; once it is scanned and
 * confirmed in WeChat, WeChatLoginListener logs in with the code WeChat gives. Closing the dialog
 * ends the QR login and removes this fragment.
 */
public class WechatLoginFragment extends Fragment {
    /**
     * One OAuth instance per fragment, stopped and emptied of listeners in onDestroy.
     */
    public final IDiffDevOAuth oauth = DiffDevOAuthFactory.getDiffDevOAuth();
    public CommAlertDialog dialog;
    public Disposable signDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView qrcodeImg = new ImageView(requireContext());
        qrcodeImg.setId(R.id.qrcode_img);
        // commitAllowingStateLoss is used because dismissal can come after the state is saved, for
        // example on a failed request while in the background. There commit() would throw
        // IllegalStateException.
        dialog = new CommAlertDialog(requireContext(), false)
                .setTitleText("微信扫码登录")
                .setView(qrcodeImg)
                .setCancelable(true)
                .setOnDismissListener(d -> getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
        dialog.show();
        // The listener is built before the request, so it is ready when auth starts.
        WeChatLoginListener listener = new WeChatLoginListener(this, dialog);
        // The QR parameters are signed by the server; WeChat then issues the QR code for them.
        signDisposable = ApiClient.INSTANCE.getWxQrSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    WxQrSignResp resp = result.data;
                    // With no body, the HTTP message is shown; with a nonzero code, the server's
                    // message. Either way, closing the dialog also removes this fragment.
                    if (resp == null || resp.getCode() != 0) {
                        ToastUtils.show(resp == null ? result.response.message() : resp.getMsg());
                        dialog.dismiss();
                        return;
                    }
                    WxQrSignResp.DataDTO sign = resp.getData();
                    // The signed values go to WeChat as received from the server.
                    oauth.auth(sign.getAppid(), "snsapi_userinfo", sign.getNoncestr(), sign.getTimestamp(), sign.getSignature(), listener);
                }, e -> {
                    // On a network or parse error, the error text is shown and the dialog closed.
                    ToastUtils.show(e.getMessage());
                    dialog.dismiss();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // signDisposable is always set in onCreate, so it is not null here. Disposing it stops a
        // late result from starting auth.
        signDisposable.dispose();
        oauth.stopAuth();
        // This drops the OAuth object's references to the listener, and through it to this
        // fragment and dialog.
        oauth.removeAllListeners();
    }
}
