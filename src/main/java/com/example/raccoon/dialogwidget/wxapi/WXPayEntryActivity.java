package com.example.raccoon.dialogwidget.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnezo.comm.widget.global.extend.WXAPI;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat Pay answers the app's PayReq (the WeChat OpenSDK starts this class by its name):
 * the result goes to the pay callback the purchase page set, then the page closes. The result
 * only tells the page to ask the server; it pays nothing.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Set by the purchase page before it sends the PayReq. */
    public static IWXAPIEventHandler payCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPI.create(this).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!WXAPI.create(this).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payCallback != null) {
            payCallback.onResp(resp);
            payCallback = null;
        }
        finish();
    }
}
