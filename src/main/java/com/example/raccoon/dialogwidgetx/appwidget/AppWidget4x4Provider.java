package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * A 4x4 home-screen widget.
 */
public class AppWidget4x4Provider extends SDKWidgetProvider {
}
