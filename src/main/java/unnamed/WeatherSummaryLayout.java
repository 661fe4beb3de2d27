/*
 * Creates one RV object for each view id of a weather summary layout, all from one shared
 * RemoteContext, and exposes them as public final fields. Unlike the other weather layouts here,
 * both the time and the date are text clock objects. The summary is bound twice, as
 * marqueeSummaryTv and summaryTv, with separate ids. The constructor does all the work, and
 * getRequest only returns the context.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class WeatherSummaryLayout implements RequestProvider {
    public final RemoteContext context;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVFrameLayout bgLayout;
    /**
     * time_tv and date_tv both use RVTextClock, so neither is a plain text view in this layout.
     */
    public final RVTextClock timeTv;
    public final RVTextClock dateTv;
    /**
     * breakLine is a frame layout, not a text view.
     */
    public final RVFrameLayout breakLine;
    public final RVLinearLayout weatherAreaLayout;
    public final RVImageView weatherIconImg;
    public final RVTextView weatherTv;
    /**
     * marquee_summary_tv and summary_tv are two distinct ids, so each text view can be set without
     * touching the other.
     */
    public final RVTextView marqueeSummaryTv;
    public final RVTextView summaryTv;
    public final RVFrameLayout wgtTopLayout;

    /**
     * All 12 view fields are final, so each must be assigned exactly once here; the RV objects
     * take the context parameter, not the field.
     */
    public WeatherSummaryLayout(RemoteContext context) {
        HashMap<Integer, Object> mAppWidgetIdWithView = new HashMap<>();
        this.context = context;
        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        mAppWidgetIdWithView.put(R.id.parent_layout, parentLayout);
        wgtViewLayout = new RVRelativeLayout(context, R.id.wgt_view_layout);
        mAppWidgetIdWithView.put(R.id.wgt_view_layout, wgtViewLayout);
        bgLayout = new RVFrameLayout(context, R.id.bg_layout);
        mAppWidgetIdWithView.put(R.id.bg_layout, bgLayout);
        timeTv = new RVTextClock(context, R.id.time_tv);
        mAppWidgetIdWithView.put(R.id.time_tv, timeTv);
        dateTv = new RVTextClock(context, R.id.date_tv);
        mAppWidgetIdWithView.put(R.id.date_tv, dateTv);
        breakLine = new RVFrameLayout(context, R.id.break_line);
        mAppWidgetIdWithView.put(R.id.break_line, breakLine);
        weatherAreaLayout = new RVLinearLayout(context, R.id.weather_area_layout);
        mAppWidgetIdWithView.put(R.id.weather_area_layout, weatherAreaLayout);
        weatherIconImg = new RVImageView(context, R.id.weather_icon_img);
        mAppWidgetIdWithView.put(R.id.weather_icon_img, weatherIconImg);
        weatherTv = new RVTextView(context, R.id.weather_tv);
        mAppWidgetIdWithView.put(R.id.weather_tv, weatherTv);
        marqueeSummaryTv = new RVTextView(context, R.id.marquee_summary_tv);
        mAppWidgetIdWithView.put(R.id.marquee_summary_tv, marqueeSummaryTv);
        summaryTv = new RVTextView(context, R.id.summary_tv);
        mAppWidgetIdWithView.put(R.id.summary_tv, summaryTv);
        wgtTopLayout = new RVFrameLayout(context, R.id.wgt_top_layout);
        mAppWidgetIdWithView.put(R.id.wgt_top_layout, wgtTopLayout);
    }

    /**
     * Returns the same context instance that was passed to the constructor.
     */
    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
