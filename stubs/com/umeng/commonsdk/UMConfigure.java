// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): the served SDK fails bytecode
// verification on the JVM (Robolectric). It keeps what the app reports: the policy grant and whether
// init ran; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean policyGranted;
    private static String appKey;

    private UMConfigure() {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    /** Like the SDK, init takes effect only after the user granted the privacy policy. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (!policyGranted) {
            return;
        }
        UMConfigure.appKey = appkey;
    }

    public static boolean isInit() {
        return appKey != null;
    }
}
