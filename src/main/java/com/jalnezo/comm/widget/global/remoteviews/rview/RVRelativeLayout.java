/*
 * Wraps a relative layout of the remote layout by view id, adding nothing to RemoteViewGroup.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public class RVRelativeLayout extends RemoteViewGroup {
    public RVRelativeLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
