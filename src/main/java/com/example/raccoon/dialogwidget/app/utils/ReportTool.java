package com.example.raccoon.dialogwidget.app.utils;

import com.umeng.analytics.MobclickAgent;

import unnamed.AppContextHolder;

/** The app's analytics events and error reports. */
public final class ReportTool {

    /** Whether the user took (true) or closed (false) the purchase promo shown at start. */
    public void bootPurchaseResult(boolean accepted) {
        // The event id and the "ok"/"close" values are what the reports are grouped by. Renaming
        // them splits the data.
        MobclickAgent.onEvent(AppContextHolder.getContext(), "boot_user_purchase", accepted ? "ok" : "close");
    }

    /** Reports a caught error under a type name. */
    public void generateCustomLog(Throwable e, String type) {
        MobclickAgent.generateCustomLog(e, type);
    }
}
