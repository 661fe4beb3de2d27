package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * A 4x2 home-screen widget.
 */
public class AppWidget4x2Provider extends SDKWidgetProvider {
}
