package unnamed;

import android.app.Activity;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.comm.widget.global.app.bean.WxPayParam;

/**
 * Turns a created WeChat Pay order into the parameters of its PayReq; a failed request or a
 * nonzero business code is an error with the message to show.
 */
public final class PayOrderMapper implements ThrowingFunction {
    public final Activity activity;
    public final int kind;

    public PayOrderMapper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        ApiResult apiResult = (ApiResult) o;
        PayOrderResp resp = (PayOrderResp) apiResult.data;
        // A non-200 HTTP answer or a missing body gives the generic service-failure text.
        if (apiResult.response.code() != 200 || resp == null) {
            throw new RuntimeException(activity.getString(R.string.api_service_fail));
        }
        // A business refusal carries the server's message as the error.
        if (resp.getCode() != 0) {
            throw new RuntimeException(resp.getMsg());
        }
        // getData is a JSON string whose fields become WxPayParam.
        return new Gson().fromJson(resp.getData(), WxPayParam.class);
    }
}
