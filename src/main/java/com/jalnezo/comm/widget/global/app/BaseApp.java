package com.jalnezo.comm.widget.global.app;

import com.dalsatec.core.BaseApplication;
import com.tencent.mmkv.MMKV;

/** The application class. */
public class BaseApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
