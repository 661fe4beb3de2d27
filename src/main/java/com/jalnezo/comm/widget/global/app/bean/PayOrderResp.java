package com.jalnezo.comm.widget.global.app.bean;

/**
 * A created order: for Alipay the signed order string handed to PayTask, for WeChat Pay the JSON
 * of the {@link WxPayParam} that goes into a PayReq.
 */
public class PayOrderResp extends BaseResp {
    /**
     * Its format depends on which payment kind the order was created for.
     */
    private String data;

    public String getData() {
        return data;
    }
}
