/*
 * Gives render code one typed handle per view of the weather card layout, each made from the
 * RemoteContext passed in and a fixed layout id, so text, images, visibility and taps are set
 * through named fields rather than raw ids. The constructor only builds the handles; it draws
 * nothing and sets no value, so all rendering happens later through these fields.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the weather card (style 1) layout: root, square, background, the tap area, city,
 * icon, temperature, condition, info line, air-quality flag with its text and the update time.
 */
public final class WeatherRemoteViews {
    public final RemoteContext remoteViews;
    /**
     * The style number as passed in; the view ids chosen below are the same whatever its value.
     */
    public final int style;
    public final RVRelativeLayout rootLayout;
    public final RVImageView squareView;
    public final RVFrameLayout bgLayout;
    public final RVFrameLayout clickView;
    public final RVTextView cityView;
    public final RVImageView iconView;
    public final RVTextView temView;
    public final RVTextView weaView;
    public final RVTextView infoView;
    public final RVImageView flagView;
    public final RVTextView airView;
    public final RVTextView updateTimeView;

    /**
     * Both arguments are stored first; each handle after them is made independently of the others,
     * so their order has no effect.
     */
    public WeatherRemoteViews(RemoteContext remoteViews, int style) {
        this.remoteViews = remoteViews;
        this.style = style;
        rootLayout = new RVRelativeLayout(remoteViews, R.id.parent_layout);
        squareView = new RVImageView(remoteViews, R.id.square);
        bgLayout = new RVFrameLayout(remoteViews, R.id.bg_layout);
        clickView = new RVFrameLayout(remoteViews, R.id.click_view);
        cityView = new RVTextView(remoteViews, R.id.city_name_tv);
        iconView = new RVImageView(remoteViews, R.id.weather_icon_img);
        temView = new RVTextView(remoteViews, R.id.cur_tem_tv);
        weaView = new RVTextView(remoteViews, R.id.cur_wea_tv);
        infoView = new RVTextView(remoteViews, R.id.cur_info_tv);
        flagView = new RVImageView(remoteViews, R.id.air_flag_bg_img);
        airView = new RVTextView(remoteViews, R.id.air_flag_tv);
        updateTimeView = new RVTextView(remoteViews, R.id.update_time_tv);
    }
}
