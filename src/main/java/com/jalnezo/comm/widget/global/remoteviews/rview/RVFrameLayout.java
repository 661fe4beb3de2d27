/*
 * Remote frame layout identified by viewId; it adds nothing to RemoteViewGroup.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public class RVFrameLayout extends RemoteViewGroup {
    public RVFrameLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
