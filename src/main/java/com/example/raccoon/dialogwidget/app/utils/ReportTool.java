package com.example.raccoon.dialogwidget.app.utils;

import com.umeng.analytics.MobclickAgent;

import unnamed.AppContextHolder;

/** The analytics events of the main screen. */
public final class ReportTool {

    /** Whether the user took (true) or closed (false) the purchase promo shown at start. */
    public void bootPurchaseResult(boolean accepted) {
        MobclickAgent.onEvent(AppContextHolder.getContext(), "boot_user_purchase", accepted ? "ok" : "close");
    }
}
