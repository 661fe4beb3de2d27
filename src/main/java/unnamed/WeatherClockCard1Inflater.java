package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the clock-and-weather card 1: the root, the background container, the clock, the
 * weather line with its icon, the custom text (marquee and plain) and the two tap halves (date
 * area on the left, weather area on the right).
 */
public final class WeatherClockCard1Inflater {
    /**
     * Every view below is built on this one context, so their changes land in the same remote
     * layout.
     */
    public final RemoteContext remoteViews;
    public final RVRelativeLayout rootLayout;
    public final RVFrameLayout container;
    public final RVTextClock clock;
    public final RVTextView weatherText;
    public final RVImageView icon;
    public final RVTextView marqueeText;
    public final RVTextView normalText;
    public final RVLinearLayout leftLayout;
    public final RVLinearLayout rightLayout;

    /** position: the list row the layout stands for. */
    public WeatherClockCard1Inflater(RemoteContext rv, int position) {
        remoteViews = rv;
        // rootLayout wraps parent_layout and container wraps bg_layout.
        rootLayout = new RVRelativeLayout(rv, R.id.parent_layout);
        container = new RVFrameLayout(rv, R.id.bg_layout);
        clock = new RVTextClock(rv, R.id.time_tc);
        weatherText = new RVTextView(rv, R.id.weather_tv);
        icon = new RVImageView(rv, R.id.weather_icon_img);
        // The marquee and plain texts are separate views with separate ids.
        marqueeText = new RVTextView(rv, R.id.custom_text_marquee_tv);
        normalText = new RVTextView(rv, R.id.custom_text_tv);
        // The two halves have their own ids, so each can take its own tap.
        leftLayout = new RVLinearLayout(rv, R.id.date_area_layout);
        rightLayout = new RVLinearLayout(rv, R.id.weather_area_layout);
    }
}
