package unnamed;

import android.view.View;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.WxLoginHandler;
import com.example.raccoon.dialogwidget.wxapi.WXEntryActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.extend.WXAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Confirmed WeChat binding: asks WeChat to authorize the app; WeChat's answer comes back through
 * WXEntryActivity to WxLoginHandler, which binds the WeChat account to the logged-in one.
 */
public final class WxBindClickListener implements CommAlertDialog.ButtonClickListener {
    public final AccountSettingActivity activity;

    public WxBindClickListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
        // Set before the request, so the answer arriving through WXEntryActivity reaches this
        // handler.
        WXEntryActivity.handler = new WxLoginHandler(activity);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its answer, which marks the answer as a binding.
        req.state = "bind";
        // sendReq is false when WeChat cannot take the request. The toast then asks the user to
        // install WeChat.
        if (!WXAPI.create(activity).sendReq(req)) {
            ToastUtils.show("请先安装微信");
        }
    }
}
