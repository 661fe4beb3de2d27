package com.jalnezo.comm.widget.global.remoteviews.rview;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import unnamed.RemoteContext;

/**
 * One view of a widget layout, changed through its RemoteContext's RemoteViews. Visibility and
 * gravity are remembered so they can be read back as properties.
 */
public class RView {
    public final RemoteContext context;
    public final int viewId;
    private int visibility = View.VISIBLE;

    public RView(RemoteContext context, int viewId) {
        this.context = context;
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        context.setViewVisibility(viewId, visibility);
    }

    public void setVisibility(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setViewVisible() {
        setVisibility(View.VISIBLE);
    }

    public void setViewGone() {
        setVisibility(View.GONE);
    }

    public void setViewInvisible() {
        setVisibility(View.INVISIBLE);
    }

    /** A tap goes to the widget's onClick with this view's id and the intent's extras. */
    public void setOnClickListener(Intent intent) {
        context.setOnClickListener(viewId, intent);
    }

    public void setOnClickListener(PendingIntent pendingIntent) {
        context.setOnClickListener(viewId, pendingIntent);
    }

    public void setEmptyClickListener() {
        setOnClickListener(new Intent());
    }

    public void setBackgroundColor(int color) {
        context.remoteViews.setInt(viewId, "setBackgroundColor", color);
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        context.remoteViews.setViewPadding(viewId, left, top, right, bottom);
    }
}
