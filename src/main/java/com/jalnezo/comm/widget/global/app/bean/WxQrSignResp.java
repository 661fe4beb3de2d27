package com.jalnezo.comm.widget.global.app.bean;

/**
 * Answer of the WeChat QR login signature: the parameters DiffDevOAuth.auth takes, signed by the
 * server with its WeChat SDK ticket.
 */
public class WxQrSignResp extends BaseResp {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * Hand all four to DiffDevOAuth.auth exactly as received; the server computed the signature
     * over these values.
     */
    public static class DataDTO {
        private String appid;
        private String noncestr;
        private String timestamp;
        private String signature;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSignature() {
            return signature;
        }
    }
}
