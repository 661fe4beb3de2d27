/*
 * Collects typed handles for the hot-list card's views, all made against the RemoteContext passed
 * in, so render code can set the title, the refresh button, the list and its empty state through
 * fields.
 */
package unnamed;


import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageButton;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVListView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The hot-list card: background, title, refresh button, the list and its empty view.
 */
public final class WidgetLayoutHolder {
    public final RemoteContext context;
    public final int type;
    /**
     * The same object as context; both fields hold the constructor argument.
     */
    public final RemoteContext remoteViews;
    public final RVRelativeLayout rootLayout;
    public final RVFrameLayout container;
    public final RVRelativeLayout contentLayout;
    public final RemoteView titleView;
    public final RVTextView titleText;
    public final RemoteView refreshButton;
    public final RemoteView listView;
    public final RemoteView emptyLayout;
    public final RVTextView emptyText;

    public WidgetLayoutHolder(RemoteContext context, int type) {
        this.context = context;
        this.type = type;
        remoteViews = context;
        rootLayout = new RVRelativeLayout(context, R.id.parent_layout);
        container = new RVFrameLayout(context, R.id.bg_layout);
        contentLayout = new RVRelativeLayout(context, R.id.wgt_view_layout);
        // One RVTextView is stored under both names, so a change through titleView is a change
        // through titleText.
        titleView = titleText = new RVTextView(context, R.id.title_text);
        // Built as an image button, a list and a linear layout, but held as RemoteView, so only
        // the general calls are reachable through these three fields without a cast.
        refreshButton = new RVImageButton(context, R.id.refresh_data_btn);
        listView = new RVListView(context, R.id.list);
        emptyLayout = new RVLinearLayout(context, R.id.empty_layout);
        emptyText = new RVTextView(context, R.id.empty_text);
    }
}
