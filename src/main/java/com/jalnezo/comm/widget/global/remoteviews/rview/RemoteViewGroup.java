/*
 * Base of the container wrappers (list, relative layout, view flipper); it only passes the context
 * and view id on to RemoteView.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;
import unnamed.RemoteView;

/**
 * A layout of a widget.
 */
public class RemoteViewGroup extends RemoteView {
    public RemoteViewGroup(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
