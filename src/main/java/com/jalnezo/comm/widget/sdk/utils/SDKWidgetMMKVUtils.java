package com.jalnezo.comm.widget.sdk.utils;

import com.tencent.mmkv.MMKV;

/**
 * The SDK's MMKV: widget styles, which kind each serial id is, which serial id each home-screen
 * widget shows, and the running id counter ("inc_id").
 */
public final class SDKWidgetMMKVUtils {
    public static final MMKV mmkv = MMKV.mmkvWithID("sdk_widget");

    private SDKWidgetMMKVUtils() {
    }

    /** 1, 2, 3, ... across restarts; used for PendingIntent request codes. */
    public static synchronized int nextRequestCode() {
        int nextId = mmkv.getInt("inc_id", 0) + 1;
        mmkv.putInt("inc_id", nextId);
        return nextId;
    }
}
