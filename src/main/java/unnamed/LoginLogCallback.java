/*
 * Handles the login-log request. Both outcomes close the progress dialog. Transport errors and
 * business errors are toasted. Otherwise each entry becomes one text line, and the lines are shown
 * in a closable alert.
 */
package unnamed;

import android.text.format.DateUtils;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.app.bean.LoginLogResp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The account's login log, newest first, in a dialog: time, way (SMS or WeChat) and address of
 * each login.
 */
public final class LoginLogCallback implements ApiCallback<LoginLogResp> {
    /**
     * Both fields are used without null checks, so the caller must set them before the call
     * answers.
     */
    public BaseAccountActivity activity;
    public ActionCallback dialog;

    @Override
    public void onResponse(NetworkCall<LoginLogResp> call, ApiResult<LoginLogResp> response) {
        dialog.dismiss();
        LoginLogResp body = response.body;
        // With no parsed body, the raw HTTP response is shown instead.
        if (body == null) {
            ToastUtils.show(response.response.toString());
            return;
        }
        if (body.getCode() != 0) {
            ToastUtils.show(body.getMsg());
            return;
        }
        StringBuilder log = new StringBuilder();
        // Each line reads "date time  way  address"; time is taken as epoch milliseconds, and any
        // type other than "wx" is labelled 短信. The final trim drops the last newline.
        for (LoginLogResp.DataDTO login : body.getData()) {
            log.append(DateUtils.formatDateTime(activity, login.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME))
                    .append("  ").append("wx".equals(login.getType()) ? "微信" : "短信")
                    .append("  ").append(login.getIp()).append('\n');
        }
        new CommAlertDialog(activity, false)
                .setCanceledOnTouchOutside(true)
                .setTitleText("登录日志")
                .setMsgText(log.toString().trim())
                .setFirstBtnText(com.example.raccoon.dialogwidget.R.string.done)
                .setFirstBtnOnClickEvent(new CancelClickListener())
                .show();
    }

    @Override
    public void onFailure(NetworkCall<LoginLogResp> call, Throwable t) {
        dialog.dismiss();
        ToastUtils.show(t.getMessage());
    }
}
