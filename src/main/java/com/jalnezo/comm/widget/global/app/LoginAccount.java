package com.jalnezo.comm.widget.global.app;

import com.jalnezo.jni.RaccoonComm;

/**
 * The stored account's session, as the widgets ask about it.
 */
public final class LoginAccount {

    public boolean isLogin() {
        return RaccoonComm.isLogin();
    }

    /**
     * Both answers come from RaccoonComm.isLogin, so they are always equal.
     */
    public boolean hasToken() {
        return RaccoonComm.isLogin();
    }
}
