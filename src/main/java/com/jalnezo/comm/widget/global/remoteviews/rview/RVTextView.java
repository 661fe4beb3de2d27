/*
 * Wraps a text view of the remote layout by view id; RVTextClock builds on it.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;
import unnamed.RemoteView;

public class RVTextView extends RemoteView {
    public RVTextView(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
