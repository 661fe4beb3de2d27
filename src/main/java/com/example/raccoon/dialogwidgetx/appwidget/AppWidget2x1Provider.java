package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * A 2x1 home-screen widget.
 */
public class AppWidget2x1Provider extends SDKWidgetProvider {
}
