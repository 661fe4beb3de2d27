/*
 * Wraps one RemoteContext of the network-stats panel in typed handles, one per view id. Building
 * the object only creates these handles. Setting texts, images or visibility is left to the code
 * that holds it.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/** Remote views of appwidget_system_panel_network_stats_3. */
public final class NetworkStatsViews {
    /**
     * The remote views every handle below was built on. Keeping it lets the owner reach the whole
     * layout as well as single views.
     */
    public final RemoteContext remoteContext;
    public final RVRelativeLayout root;
    public final RVLinearLayout container;
    public final RVLinearLayout trafficLayout;
    public final RVFrameLayout chartContainer;
    public final RVTextView title;
    public final RVTextView amountText;
    public final RVTextView unitText;
    public final RVTextView detailText;
    public final RVImageView leftIcon;
    public final RVImageView rightIcon;
    public final RVLinearLayout weightLayout;

    /**
     * Every handle shares rv, so a change made through any of them lands in the same remote views.
     */
    public NetworkStatsViews(RemoteContext rv) {
        remoteContext = rv;
        root = new RVRelativeLayout(rv, R.id.parent_layout);
        container = new RVLinearLayout(rv, R.id.container);
        trafficLayout = new RVLinearLayout(rv, R.id.traffic_layout);
        chartContainer = new RVFrameLayout(rv, R.id.chart_container);
        title = new RVTextView(rv, R.id.title);
        amountText = new RVTextView(rv, R.id.amount_text);
        unitText = new RVTextView(rv, R.id.unit_text);
        detailText = new RVTextView(rv, R.id.detail_text);
        leftIcon = new RVImageView(rv, R.id.left_icon);
        rightIcon = new RVImageView(rv, R.id.right_icon);
        weightLayout = new RVLinearLayout(rv, R.id.weight_layout);
    }
}
