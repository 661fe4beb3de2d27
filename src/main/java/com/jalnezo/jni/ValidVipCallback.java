package com.jalnezo.jni;

/**
 * Told whether the account is VIP when a VIP-only feature is asked for.
 */
public interface ValidVipCallback {
    /**
     * vip is the same value validVip then returns.
     */
    void callback(boolean vip);
}
