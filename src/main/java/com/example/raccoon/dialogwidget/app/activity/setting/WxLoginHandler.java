/*
 * Handles WeChat authorization results for the account settings screen. Errors and cancellation
 * are shown as toasts. A successful authorization passes its code to WxLoginService together with
 * a WeChat login request from ApiClient. The failure callback tells server messages apart from
 * thrown errors.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dalsatec.core.activity.BaseActivity;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.AccountViewModel;
import unnamed.ApiClient;
import unnamed.WxLoginService;

public final class WxLoginHandler implements WXEntryActivity.ActivityWxLoginListenerHandler {

    /**
     * Kept to provide the context for the login call and the application-scoped view model on
     * failure.
     */
    public final AccountSettingActivity activity;

    public WxLoginHandler(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public final void onCancel() {
        ToastUtils.show(R.string.cancel_wx_login_action);
    }

    @Override
    public final void onAuthResult(SendAuth.Resp sendAuth) {
        // The authorization code from SendAuth.Resp is sent with the "wx" tag.
        WxLoginService.login(
                this.activity.getContext(),
                ApiClient.INSTANCE.requestWxLogin(sendAuth.code, "wx"),
                new WxLoginService.LoginCallback() {
                    @Override
                    public final void onStart() {}

                    @Override
                    public final void onFailure(Throwable error, String errMsg) {
                        // A null throwable means only a message came back: it is shown and user
                        // info is refreshed through the shared view model, whose observer then
                        // updates the settings rows. A non-null throwable shows only its localized
                        // message, with no refresh.
                        if (error == null){
                            ToastUtils.show(errMsg);
                            BaseActivity baseActivity = WxLoginHandler.this.activity;
                            WxLoginService.refreshUserInfo(baseActivity.getApplicationScopeViewModel(AccountViewModel.class));
                            return;
                        }
                        ToastUtils.show(error.getLocalizedMessage() );
                    }
                }
        );
    }

}
