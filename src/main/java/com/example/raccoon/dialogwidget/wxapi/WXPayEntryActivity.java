package com.example.raccoon.dialogwidget.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat Pay answers the app's PayReq (the WeChat OpenSDK starts this class by its name):
 * the result goes to the pay callback the purchase page set, then the page closes. The result
 * only tells the page to ask the server; it pays nothing.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    /** Set by the purchase page before it sends the PayReq. */
    public static IWXAPIEventHandler payCallback;

    /**
     * Replaces the login handling entirely: only pay responses reach payCallback, and every other
     * response is dropped.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payCallback != null) {
            payCallback.onResp(resp);
            // One callback per PayReq; cleared so the next result needs a fresh one.
            payCallback = null;
        }
        finish();
    }
}
