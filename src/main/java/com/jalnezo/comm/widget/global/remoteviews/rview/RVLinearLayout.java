/*
 * Remote linear layout. setWeightSum passes its value to the view through a RemoteViews setFloat
 * call named "setWeightSum".
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public class RVLinearLayout extends RemoteViewGroup {
    public RVLinearLayout(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    public void setWeightSum(float weightSum) {
        context.remoteViews.setFloat(viewId, "setWeightSum", weightSum);
    }
}
