package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * One day of the weather forecast row (weather style 4): a layout of its own, added to the row
 * as a child, with the day, the icon and the temperature range.
 */
public final class ForecastItem {
    public final RemoteContext root;
    public final RVLinearLayout itemLayout;
    public final RemoteView dateView;
    public final RVImageView iconView;
    public final RemoteView tempView;

    /**
     * Every view is bound by id in this one context, which must come from the style 4 item layout.
     */
    private ForecastItem(RemoteContext rv) {
        root = rv;
        itemLayout = new RVLinearLayout(rv, R.id.future_item_layout);
        dateView = new RVTextView(rv, R.id.future_date_tv);
        iconView = new RVImageView(rv, R.id.future_icon_img);
        tempView = new RVTextView(rv, R.id.future_tem_tv);
    }

    /**
     * Each call makes a fresh context, so every forecast day needs its own ForecastItem.
     */
    public static ForecastItem create(WidgetRenderParams res) {
        return new ForecastItem(new RemoteContext(res, R.layout.appwidget_weather_style_4_item));
    }
}
