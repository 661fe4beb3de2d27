/*
 * Creates one RV object for each view id of a detailed weather layout and exposes them as public
 * final fields, all built from one shared RemoteContext. The views are built area by area in
 * declaration order: the time area, the current-weather area, four indicator pairs, an update
 * time, and a temperature row with a progress layout between the min and max values. Only the
 * current time uses a text clock object; the date and the year are plain text views. The
 * constructor does all the work, and getRequest then only returns the context.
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

public final class WeatherDetailLayout implements RequestProvider {
    /**
     * Every RV object below is built from this context, and getRequest hands it back unchanged.
     */
    public final RemoteContext context;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVFrameLayout bgLayout;
    public final RVLinearLayout timeAreaLayout;
    /**
     * curTimeTv is an RVTextClock, unlike curDateTv and curYearTv, which are RVTextView.
     */
    public final RVTextClock curTimeTv;
    public final RVTextView curDateTv;
    public final RVTextView curYearTv;
    public final RVLinearLayout weatherAreaLayout;
    public final RVImageView weatherIconImg;
    public final RVTextView curWeaTv;
    /**
     * uv, wind, hum and air each have their own background image and flag text view, so the four
     * indicators can be set independently.
     */
    public final RVLinearLayout perAreaLayout;
    public final RVImageView uvBgImg;
    public final RVTextView uvFlagTv;
    public final RVImageView windBgImg;
    public final RVTextView windFlagTv;
    public final RVImageView humBgImg;
    public final RVTextView humFlagTv;
    public final RVImageView airBgImg;
    public final RVTextView airFlagTv;
    public final RVTextView updateTimeTv;
    public final RVTextView minTemTv;
    /**
     * progressLayout is a linear layout declared between minTemTv and maxTemTv.
     */
    public final RVLinearLayout progressLayout;
    public final RVTextView maxTemTv;
    public final RVFrameLayout wgtTopLayout;

    /**
     * All 24 view fields are final, so each must be assigned exactly once here; a new view needs
     * both a field and a constructor line with its R.id constant.
     */
    public WeatherDetailLayout(RemoteContext context) {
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
        // This is the only text clock created in this class; changing it to another RV type would
        // also require changing the field type.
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
        perAreaLayout = new RVLinearLayout(context, R.id.per_area_layout);
        mAppWidgetIdWithView.put(R.id.per_area_layout, perAreaLayout);
        uvBgImg = new RVImageView(context, R.id.uv_bg_img);
        mAppWidgetIdWithView.put(R.id.uv_bg_img, uvBgImg);
        uvFlagTv = new RVTextView(context, R.id.uv_flag_tv);
        mAppWidgetIdWithView.put(R.id.uv_flag_tv, uvFlagTv);
        windBgImg = new RVImageView(context, R.id.wind_bg_img);
        mAppWidgetIdWithView.put(R.id.wind_bg_img, windBgImg);
        windFlagTv = new RVTextView(context, R.id.wind_flag_tv);
        mAppWidgetIdWithView.put(R.id.wind_flag_tv, windFlagTv);
        humBgImg = new RVImageView(context, R.id.hum_bg_img);
        mAppWidgetIdWithView.put(R.id.hum_bg_img, humBgImg);
        humFlagTv = new RVTextView(context, R.id.hum_flag_tv);
        mAppWidgetIdWithView.put(R.id.hum_flag_tv, humFlagTv);
        airBgImg = new RVImageView(context, R.id.air_bg_img);
        mAppWidgetIdWithView.put(R.id.air_bg_img, airBgImg);
        airFlagTv = new RVTextView(context, R.id.air_flag_tv);
        mAppWidgetIdWithView.put(R.id.air_flag_tv, airFlagTv);
        updateTimeTv = new RVTextView(context, R.id.update_time_tv);
        mAppWidgetIdWithView.put(R.id.update_time_tv, updateTimeTv);
        minTemTv = new RVTextView(context, R.id.min_tem_tv);
        mAppWidgetIdWithView.put(R.id.min_tem_tv, minTemTv);
        progressLayout = new RVLinearLayout(context, R.id.progress_layout);
        mAppWidgetIdWithView.put(R.id.progress_layout, progressLayout);
        maxTemTv = new RVTextView(context, R.id.max_tem_tv);
        mAppWidgetIdWithView.put(R.id.max_tem_tv, maxTemTv);
        // wgt_top_layout is built last, as in the other layout classes here.
        wgtTopLayout = new RVFrameLayout(context, R.id.wgt_top_layout);
        mAppWidgetIdWithView.put(R.id.wgt_top_layout, wgtTopLayout);
    }

    /**
     * Returns the stored context, the same object on every call.
     */
    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
