package com.jalnezo.comm.widget.global.app.bean.mihoyo;

/**
 * The envelope of every miHoYo answer: retcode 0 is success, 1034 asks the account to pass a
 * verification first; message says why otherwise.
 */
public class BaseMihoyoResp<T> {
    private int retcode;
    private String message;
    private T data;

    public int getRetcode() {
        return retcode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Meaningful only when retcode is 0; on 1034 or any other error, read message instead.
     */
    public T getData() {
        return data;
    }
}
