package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * The general home-screen widget (2x2, resizable).
 */
public class FrameWorkWidget extends SDKWidgetProvider {
}
