package com.jalnezo.comm.widget.global.app;

import com.dalsatec.core.BaseApplication;
import com.jalnezo.jni.RaccoonComm;

/** The application class. */
public class BaseApp extends BaseApplication {
    /** The login state of the stored account, for the widgets. */
    public static final LoginAccount account = new LoginAccount();
    public static final LoginAccount tokenHolder = account;

    public static boolean isLogin() {
        return RaccoonComm.isLogin();
    }
}
