/*
 * Wraps a progress bar of the remote layout by view id; setProgress writes the maximum and current
 * value with the indeterminate flag off.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;
import unnamed.RemoteView;

public class RVProgressBar extends RemoteView {
    public RVProgressBar(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    public void setProgress(int max, int progress) {
        context.remoteViews.setProgressBar(viewId, max, progress, false);
    }
}
