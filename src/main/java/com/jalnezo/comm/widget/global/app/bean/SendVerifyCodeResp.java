package com.jalnezo.comm.widget.global.app.bean;

/**
 * Answer of a verify-code request: the seconds to wait before another code may be asked for.
 */
public class SendVerifyCodeResp extends BaseResp {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Seconds, not milliseconds; scale by 1000 before feeding a timer that counts in
         * milliseconds.
         */
        private int sendInterval;

        public int getSendInterval() {
            return sendInterval;
        }
    }
}
