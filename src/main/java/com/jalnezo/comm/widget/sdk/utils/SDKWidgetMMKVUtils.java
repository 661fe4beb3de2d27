package com.jalnezo.comm.widget.sdk.utils;

import com.tencent.mmkv.MMKV;

/**
 * The SDK's MMKV: which serial id each home-screen widget shows, and the running id counter
 * ("inc_id", DefaultNameGenerator.nextRequestCode).
 */
public final class SDKWidgetMMKVUtils {
    /**
     * One shared instance, opened when the class loads; MMKV must be initialized before that.
     */
    public static final MMKV mmkv = MMKV.mmkvWithID("sdk_widget");

    private SDKWidgetMMKVUtils() {
    }
}
