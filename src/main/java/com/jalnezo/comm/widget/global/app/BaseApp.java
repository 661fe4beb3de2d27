package com.jalnezo.comm.widget.global.app;

import com.dalsatec.core.BaseApplication;

/** The application class. */
public class BaseApp extends BaseApplication {
}
