package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the calendar #5 layout: the background frame, the square, the time, the
 * "M月·周X" date line, the lunar line and the empty tap area.
 */
public final class WidgetBinding {
    public final RemoteContext remoteViews;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout rootLayout;
    /**
     * This wraps the square image.
     */
    public final RVImageView visibilityView;
    public final RVFrameLayout container;
    /**
     * The time, date and lunar views are typed as RemoteView, so subtype methods need a cast.
     */
    public final RemoteView timeView;
    public final RemoteView dateView;
    public final RemoteView lunarView;
    public final RVFrameLayout emptyLayout;

    /** position: the row of a list this layout stands in, 0 for a whole widget. */
    public WidgetBinding(RemoteContext rv, int position) {
        remoteViews = rv;
        // parentLayout is parent_layout. rootLayout is wgt_view_layout, the inner content, not the
        // layout root.
        parentLayout = new RVRelativeLayout(rv, R.id.parent_layout);
        rootLayout = new RVRelativeLayout(rv, R.id.wgt_view_layout);
        visibilityView = new RVImageView(rv, R.id.square);
        container = new RVFrameLayout(rv, R.id.bg_layout);
        timeView = new RVTextClock(rv, R.id.time_tc);
        dateView = new RVTextView(rv, R.id.date_tv);
        lunarView = new RVTextView(rv, R.id.lunar_tv);
        emptyLayout = new RVFrameLayout(rv, R.id.empty_layout);
    }
}
