/*
 * Remote image button; it behaves exactly as RVImageView, inheriting all its methods.
 */
package com.jalnezo.comm.widget.global.remoteviews.rview;

import unnamed.RemoteContext;

public class RVImageButton extends RVImageView {
    public RVImageButton(RemoteContext context, int viewId) {
        super(context, viewId);
    }
}
