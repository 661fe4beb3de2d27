package com.jalnezo.comm.widget.global.app.bean;

/**
 * Answer of the SMS-code and WeChat-code logins; code 2 is a wrong verify code, 3 an expired one.
 */
public class LoginResp extends BaseResp {
    /**
     * A wrong or expired verify code shows in the code; data carries only the token.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /** Session token, sent back in the "token" header. */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
