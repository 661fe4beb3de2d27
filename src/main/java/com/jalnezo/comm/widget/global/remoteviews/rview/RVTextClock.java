/*
 * Wraps a text clock of the remote layout; each setter records a call that RemoteViews later makes
 * on the view by the given method name.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/**
 * A clock text view; the formats follow TextClock's.
 */
public class RVTextClock extends RVTextView {
    public RVTextClock(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    /**
     * Both formats get the same pattern, so the clock looks the same whether or not the device
     * uses 24-hour time.
     */
    public void setFormat(CharSequence format) {
        context.remoteViews.setCharSequence(viewId, "setFormat12Hour", format);
        context.remoteViews.setCharSequence(viewId, "setFormat24Hour", format);
    }

    public void setTimeZone(String timeZone) {
        context.remoteViews.setString(viewId, "setTimeZone", timeZone);
    }
}
