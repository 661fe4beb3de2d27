package com.example.raccoon.dialogwidget.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnezo.comm.widget.global.extend.WXAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat answers the app's SendAuth request (the WeChat OpenSDK starts this class by its
 * name): the answer goes to the handler the requesting screen set, then the page closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * For each SendAuth response with a handler set, exactly one of these three is called.
     */
    public interface ActivityWxLoginListenerHandler {
        void onError(String error);

        void onCancel();

        void onAuthResult(SendAuth.Resp sendAuth);
    }

    /** Set by the screen that sends the SendAuth request. */
    public static ActivityWxLoginListenerHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false, neither onReq nor onResp will run to close the page, so
        // it closes here.
        if (!WXAPI.create(this).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent instead of the one the page was started
        // with.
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
        // Responses of other types, or arriving with no handler set, reach no one; the page still
        // closes.
        if (handler != null && resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                handler.onAuthResult((SendAuth.Resp) resp);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                handler.onCancel();
            } else {
                // errStr can be null; the numeric code is sent instead so onError always receives
                // a string.
                handler.onError(resp.errStr == null ? String.valueOf(resp.errCode) : resp.errStr);
            }
            // Cleared after one answer, so a later response does not reach an old handler and the
            // static field stops holding it.
            handler = null;
        }
        finish();
    }
}
