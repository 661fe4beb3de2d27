/*
 * Holds a login history answer: the BaseResp envelope plus a list of entries, each with its time,
 * login method and IP address.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * The account's logins, newest first.
 */
public class LoginLogResp extends BaseResp {
    /**
     * No initializer, so it stays null unless the answer fills it; check before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /** Epoch milliseconds. */
        private long time;
        /** "sms" or "wx". */
        private String type;
        private String ip;

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getIp() {
            return ip;
        }
    }
}
