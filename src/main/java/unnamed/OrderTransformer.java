package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;

/**
 * Pays a created Alipay order: hands its order string to Alipay and gives back Alipay's answer
 * (resultStatus, result, memo). Runs off the main thread, as PayTask requires.
 */
public final class OrderTransformer implements ThrowingFunction {
    public final Activity activity;
    public final int kind;

    public OrderTransformer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        PayOrderResp resp = (PayOrderResp) o;
        // payV2 blocks until Alipay answers, which is why this runs off the main thread. true
        // shows Alipay's own loading.
        return new PayTask(activity).payV2(resp.getData(), true);
    }
}
