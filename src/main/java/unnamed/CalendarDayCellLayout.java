/*
 * Builds the handles for a single calendar day cell: a frame root, a background image, a day
 * number text and a second text, chained in that order through helper calls on a local id-to-view
 * map. The mode chosen at construction selects which resource id the second text uses. getRequest
 * returns the stored context whatever the mode.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class CalendarDayCellLayout implements RequestProvider {
    /**
     * Mode 1 selects the lunar_tv id for lunarText. Every other value, including the 0 passed by
     * create, selects calendar_lunar_tv.
     */
    public final int mode;
    public final RemoteContext context;

    public final RVFrameLayout rootLayout;
    public final RVImageView bgImage;
    public final RVTextView dayText;
    public final RVTextView lunarText;

    /**
     * Wraps the render params in a context tied to the holiday card cell layout and always builds
     * in mode 0.
     */
    public static CalendarDayCellLayout create(WidgetRenderParams p) {
        RemoteContext context = new RemoteContext(p, R.layout.appwidget_calendar_holiday_card_cell);
        return new CalendarDayCellLayout(context, 0);
    }

    /**
     * Gives the same result as create, with no separate inflation step.
     */
    public static CalendarDayCellLayout inflate(WidgetRenderParams p) {
        return create(p);
    }

public CalendarDayCellLayout(RemoteContext context, int mode) {
    this.mode = mode;
    // Both branches assign every final field, as Java requires before the constructor ends. They
    // differ only in the id passed for the last text view and the id used in the final put.
    switch (mode) {
        case 1: {
            HashMap<Integer, RemoteView> views = new HashMap<>();
            this.context = context;
            this.rootLayout = new RVFrameLayout(context, R.id.parent_layout);
            this.bgImage = SmsCodeClickRouter.putAndCreateImageView(views, R.id.parent_layout, rootLayout, context, R.id.calendar_day_bg_img);
            this.dayText = WidgetViewFactory.createTextView(views, R.id.calendar_day_bg_img, bgImage, context, R.id.calendar_day_tv);
            this.lunarText = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.calendar_day_tv, dayText, context, R.id.lunar_tv);
            views.put(R.id.lunar_tv, lunarText);
            break;
        }
        default: {
            HashMap<Integer, RemoteView> views = new HashMap<>();
            this.context = context;
            this.rootLayout = new RVFrameLayout(context, R.id.parent_layout);
            this.bgImage = SmsCodeClickRouter.putAndCreateImageView(views, R.id.parent_layout, rootLayout, context, R.id.calendar_day_bg_img);
            this.dayText = WidgetViewFactory.createTextView(views, R.id.calendar_day_bg_img, bgImage, context, R.id.calendar_day_tv);
            this.lunarText = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.calendar_day_tv, dayText, context, R.id.calendar_lunar_tv);
            views.put(R.id.calendar_lunar_tv, lunarText);
            break;
        }
    }
}

    @Override
    public final RemoteContext getRequest() {
        // Both branches return the same context, so mode does not affect the result.
        switch (mode) {
            case 0: {
                return context;
            }
            default: {
                return context;
            }
        }
    }
}
