package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

/**
 * A layout of a widget, whose children can be replaced by other inflated layouts.
 */
public class RemoteViewGroup extends RView {
    private int gravity;

    public RemoteViewGroup(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    public void removeAllViews() {
        context.removeAllViews(viewId);
    }

    public void addView(RemoteContext child) {
        context.addView(viewId, child);
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        context.setGravity(viewId, gravity);
    }
}
