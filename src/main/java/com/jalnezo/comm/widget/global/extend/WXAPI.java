package com.jalnezo.comm.widget.global.extend;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat OpenSDK entry of the app, registered with its WeChat app id.
 */
public final class WXAPI {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private WXAPI() {
    }

    public static IWXAPI create(Context context) {
        // true asks the SDK to check the app signature; each call creates and registers a new
        // instance.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }
}
