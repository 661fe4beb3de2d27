package com.jalnezo.comm.widget.global.app.bean;

/**
 * The latest version of the app as published in its DNS TXT record (JSON): its code and name,
 * the release notes (Base64 text, decoded on arrival) and the page to get it from.
 */
public class VersionMeta {
    public int versionCode;
    public String versionName;
    public String detail;
    public String url;

    public String getDetail() {
        return detail;
    }

    /**
     * Puts the decoded notes back, so before this call detail still holds the Base64 text.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }
}
