// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common): the served SDK fails bytecode
// verification on the JVM (Robolectric). Events and error reports are logged once UMConfigure was
// initialised, and dropped before, as the SDK drops them; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
        if (UMConfigure.isInit()) {
            Log.i("MobclickAgent", eventId + ": " + label);
        }
    }

    public static void generateCustomLog(Throwable e, String type) {
        if (UMConfigure.isInit()) {
            Log.w("MobclickAgent", type, e);
        }
    }
}
