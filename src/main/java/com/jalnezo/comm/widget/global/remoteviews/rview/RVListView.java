package com.jalnezo.comm.widget.global.remoteviews.rview;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import unnamed.RemoteContext;
import unnamed.RemoteView;

/**
 * A list whose rows come from the widget's factory of the given adapter name; a row tap goes to
 * the widget's onItemClick.
 */
public class RVListView extends RemoteViewGroup {
    public RVListView(RemoteContext context, int viewId) {
        super(context, viewId);
    }

    /**
     * The service intent names the rows' factory; the template carries the widget and list ids
     * that each row's fill-in intent completes, so a row tap reaches onItemClick.
     */
    public void setListAdapter(String adapterName) {
        context.remoteViews.setRemoteAdapter(viewId, AppWidgetCenter.createListServiceIntent(context.res, viewId, adapterName));
        context.remoteViews.setPendingIntentTemplate(viewId, AppWidgetCenter.createItemClickTemplate(context.res, viewId));
    }

    public void setEmptyView(RemoteView emptyView) {
        // The empty view is shown in place of the list while the factory has no rows.
        context.remoteViews.setEmptyView(viewId, emptyView.viewId);
    }

    /** Asks the launcher to reload this list's rows from the factory. */
    public void notifyDataSetChanged() {
        AppWidgetCenter.get().notifyWidgetListView(context.res.systemWidgetId, viewId);
    }

    public void setScrollPosition(int position) {
        context.remoteViews.setScrollPosition(viewId, position);
    }
}
