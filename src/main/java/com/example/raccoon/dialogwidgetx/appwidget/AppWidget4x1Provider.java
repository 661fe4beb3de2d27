package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * A 4x1 home-screen widget.
 */
public class AppWidget4x1Provider extends SDKWidgetProvider {
}
