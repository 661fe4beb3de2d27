package com.jalnezo.comm.widget.global.app;

import com.dalsatec.core.BaseApplication;
import com.tencent.mmkv.MMKV;

import unnamed.AppPrefs;

/** The application class. */
public class BaseApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // The first start of an install records when it was installed.
        if (!AppPrefs.mmkv.contains("all_install_time")) {
            AppPrefs.mmkv.putLong("all_install_time", System.currentTimeMillis());
        }
    }
}
