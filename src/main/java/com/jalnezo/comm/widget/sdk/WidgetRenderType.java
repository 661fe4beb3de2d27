package com.jalnezo.comm.widget.sdk;

/**
 * Where a widget is being drawn.
 */
public enum WidgetRenderType {
    /** On the home screen, through a provider. */
    DESKTOP,
    /** In the app's list of saved widgets. */
    FAVORITE,
    /** In the design screen's live preview. */
    DESIGN
}
