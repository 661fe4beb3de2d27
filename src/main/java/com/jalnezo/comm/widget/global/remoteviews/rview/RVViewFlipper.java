/*
 * Wraps a view flipper of the remote layout by view id, adding no behaviour of its own.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public class RVViewFlipper extends RemoteViewGroup {
    public RVViewFlipper(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
