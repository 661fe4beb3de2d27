package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * One more home-screen widget entry (2x2, resizable), so a launcher can list several.
 */
public class ExtraXWidget extends SDKWidgetProvider {
}
