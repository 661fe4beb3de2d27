package com.jalnezo.comm.widget.global.app.bean;

/**
 * The envelope of every JSON answer of the app's server: a business code (0 is success) and a
 * message to show.
 */
public class BaseResp {
    /**
     * An int field: when unset it stays 0, which reads as success.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
