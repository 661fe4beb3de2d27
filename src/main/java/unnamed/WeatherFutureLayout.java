/*
 * Creates one RV object for each view id of a weather layout that has a time area, a
 * current-weather area and a future area, all built from one shared RemoteContext and exposed as
 * public final fields. Its first ten view fields and its last one match WeatherDetailLayout in id
 * and type; in place of the indicator and temperature views, it has a single futureAreaLayout. The
 * constructor does all the work, and getRequest only returns the context.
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

public final class WeatherFutureLayout implements RequestProvider {
    public final RemoteContext context;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVFrameLayout bgLayout;
    public final RVLinearLayout timeAreaLayout;
    /**
     * The current time is an RVTextClock, while the date and the year are plain RVTextView
     * objects.
     */
    public final RVTextClock curTimeTv;
    public final RVTextView curDateTv;
    public final RVTextView curYearTv;
    public final RVLinearLayout weatherAreaLayout;
    public final RVImageView weatherIconImg;
    public final RVTextView curWeaTv;
    /**
     * futureAreaLayout is the only view bound for the future part; this class creates no child
     * views inside it.
     */
    public final RVLinearLayout futureAreaLayout;
    public final RVFrameLayout wgtTopLayout;

    /**
     * All 12 view fields are final and must each be assigned exactly once in this constructor.
     */
    public WeatherFutureLayout(RemoteContext context) {
        HashMap<Integer, Object> mAppWidgetIdWithView = new HashMap<>();
        this.context = context;
        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        mAppWidgetIdWithView.put(R.id.parent_layout, parentLayout);
        wgtViewLayout = new RVRelativeLayout(context, R.id.wgt_view_layout);
        mAppWidgetIdWithView.put(R.id.wgt_view_layout, wgtViewLayout);
        bgLayout = new RVFrameLayout(context, R.id.bg_layout);
        mAppWidgetIdWithView.put(R.id.bg_layout, bgLayout);
        timeAreaLayout = new RVLinearLayout(context, R.id.time_area_layout);
        mAppWidgetIdWithView.put(R.id.time_area_layout, timeAreaLayout);
        curTimeTv = new RVTextClock(context, R.id.cur_time_tv);
        mAppWidgetIdWithView.put(R.id.cur_time_tv, curTimeTv);
        curDateTv = new RVTextView(context, R.id.cur_date_tv);
        mAppWidgetIdWithView.put(R.id.cur_date_tv, curDateTv);
        curYearTv = new RVTextView(context, R.id.cur_year_tv);
        mAppWidgetIdWithView.put(R.id.cur_year_tv, curYearTv);
        weatherAreaLayout = new RVLinearLayout(context, R.id.weather_area_layout);
        mAppWidgetIdWithView.put(R.id.weather_area_layout, weatherAreaLayout);
        weatherIconImg = new RVImageView(context, R.id.weather_icon_img);
        mAppWidgetIdWithView.put(R.id.weather_icon_img, weatherIconImg);
        curWeaTv = new RVTextView(context, R.id.cur_wea_tv);
        mAppWidgetIdWithView.put(R.id.cur_wea_tv, curWeaTv);
        futureAreaLayout = new RVLinearLayout(context, R.id.future_area_layout);
        mAppWidgetIdWithView.put(R.id.future_area_layout, futureAreaLayout);
        wgtTopLayout = new RVFrameLayout(context, R.id.wgt_top_layout);
        mAppWidgetIdWithView.put(R.id.wgt_top_layout, wgtTopLayout);
    }

    /**
     * Returns the stored context and creates nothing.
     */
    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
