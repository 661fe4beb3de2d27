package com.jalnezo.comm.widget.global.app;

import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.dalsatec.core.BaseApplication;
import com.jalnezo.jni.RaccoonComm;
import com.tencent.mmkv.MMKV;

import unnamed.AppPrefs;

/** The application class. */
public class BaseApp extends BaseApplication {
    /** The login state of the stored account, for the widgets. */
    public static final LoginAccount account = new LoginAccount();
    /**
     * The same object as account, under a second name.
     */
    public static final LoginAccount tokenHolder = account;
    public static BaseApp instance;

    public static boolean isLogin() {
        return RaccoonComm.isLogin();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV must be initialised before AppPrefs.mmkv is used below.
        MMKV.initialize(this);
        SettingsActivity.applyNightMode();
        // The first start of an install records when it was installed.
        if (!AppPrefs.mmkv.contains("all_install_time")) {
            AppPrefs.mmkv.putLong("all_install_time", System.currentTimeMillis());
        }
    }
}
