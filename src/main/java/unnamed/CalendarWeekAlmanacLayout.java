/*
 * Binds the view ids of the almanac variant that has a week calendar strip to typed view wrappers
 * for one RemoteContext. The header part follows the same chained construction as AlmanacLayout:
 * parent, view and background layouts, then date, month, week and container. Unlike AlmanacLayout,
 * the background frame hangs off wgtViewLayout directly, with no square image between them. A
 * second chain then runs through the calendar layout, seven weekday text views, the calendar
 * background image, the wrapping frame and the top layout. getRequest hands back the context
 * through RequestProvider.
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

public final class CalendarWeekAlmanacLayout implements RequestProvider
{
    /**
     * Context shared by every wrapper built here and returned by getRequest.
     */
    public final RemoteContext    context;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVFrameLayout    bgLayout;
    public final RVRelativeLayout dateLayout;
    public final RVTextClock      dayOfMonthTv;
    public final RVTextView       monthTv;
    public final RVTextView       weekTv;
    public final RVFrameLayout    containerLayout;
    public final RVRelativeLayout calendarLayout;
    public final RVLinearLayout   weekLayout;
    public final RVTextView       weekTv1;
    public final RVTextView       weekTv2;
    public final RVTextView       weekTv3;
    public final RVTextView       weekTv4;
    public final RVTextView       weekTv5;
    public final RVTextView       weekTv6;
    public final RVTextView       weekTv7;
    public final RVImageView      calendarBgImg;
    public final RVFrameLayout    wrapCalendar;
    public final RVFrameLayout    wgtTopLayout;

    public CalendarWeekAlmanacLayout(RemoteContext context)
    {
        // Map from view id to wrapper, passed to every helper in both chains.
        HashMap elements = new HashMap<>();

        this.context = context;

        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        wgtViewLayout = WidgetClickHandler.createRelativeLayout(elements, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
        // bg_layout is derived straight from wgt_view_layout, so this class has no square image
        // field.
        bgLayout = DialogClickListener2.addRelativeFrameLayout(elements, R.id.wgt_view_layout, wgtViewLayout, context, R.id.bg_layout);
        dateLayout = ResponseClickRouter.putAndCreateRelativeLayout(elements, R.id.bg_layout, bgLayout, context, R.id.date_layout);
        // date_layout is not passed to a later helper, so it is stored here explicitly.
        elements.put(R.id.date_layout, dateLayout);
        // dayOfMonthTv and monthTv start a new sub-chain and are constructed directly.
        dayOfMonthTv = new RVTextClock(context, R.id.day_of_month);
        elements.put(R.id.day_of_month, dayOfMonthTv);
        monthTv = new RVTextView(context, R.id.month);
        weekTv = ClickRouter.putAndCreateTextViewFromText(elements, R.id.month, monthTv, context, R.id.week);
        containerLayout = ButtonCancelListener.putAndCreateTextViewById(elements, R.id.week, weekTv, context, R.id.container);
        // container ends the header chain and is stored by hand, for the same reason as
        // date_layout.
        elements.put(R.id.container, containerLayout);

        // Views of a single almanac item, kept in their own map
        HashMap items0 = new HashMap<>();
        items0.put(R.id.parent_layout, new RVLinearLayout(context, R.id.parent_layout));
        // Each nested call runs inside out: yi_img1 is built, then yi_tv1 from it, then yi_tv2,
        // and the outermost result, yi_tv3, is put under its own id. The following five lines
        // repeat this for each remaining image and its three text views.
        items0.put(R.id.yi_tv3, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv2, items0, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv1, items0, ClickRouter.putAndCreateTextView(R.id.yi_img1, items0, new RVImageView(context, R.id.yi_img1), context, R.id.yi_tv1), context, R.id.yi_tv2), context, R.id.yi_tv3));
        items0.put(R.id.yi_tv6, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv5, items0, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv4, items0, ClickRouter.putAndCreateTextView(R.id.yi_img2, items0, new RVImageView(context, R.id.yi_img2), context, R.id.yi_tv4), context, R.id.yi_tv5), context, R.id.yi_tv6));
        items0.put(R.id.yi_tv9, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv8, items0, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv7, items0, ClickRouter.putAndCreateTextView(R.id.yi_img3, items0, new RVImageView(context, R.id.yi_img3), context, R.id.yi_tv7), context, R.id.yi_tv8), context, R.id.yi_tv9));
        items0.put(R.id.ji_tv3, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv2, items0, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv1, items0, ClickRouter.putAndCreateTextView(R.id.ji_img1, items0, new RVImageView(context, R.id.ji_img1), context, R.id.ji_tv1), context, R.id.ji_tv2), context, R.id.ji_tv3));
        items0.put(R.id.ji_tv6, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv5, items0, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv4, items0, ClickRouter.putAndCreateTextView(R.id.ji_img2, items0, new RVImageView(context, R.id.ji_img2), context, R.id.ji_tv4), context, R.id.ji_tv5), context, R.id.ji_tv6));
        items0.put(R.id.ji_tv9, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv8, items0, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv7, items0, ClickRouter.putAndCreateTextView(R.id.ji_img3, items0, new RVImageView(context, R.id.ji_img3), context, R.id.ji_tv7), context, R.id.ji_tv8), context, R.id.ji_tv9));
        new RVLinearLayout(context, R.id.item);
        // calendarLayout is built and stored on its own; the weekday chain starts from weekLayout
        // instead.
        calendarLayout = new RVRelativeLayout(context, R.id.calendar_layout);
        elements.put(R.id.calendar_layout, calendarLayout);
        weekLayout = new RVLinearLayout(context, R.id.week_layout);
        // weekTv1 is the only weekday view derived from weekLayout. weekTv2 through weekTv7 each
        // come from the one before, so the fields follow week_tv_1 to week_tv_7 in order.
        weekTv1 = WidgetViewFactory.createTextViewFromLayout(elements, R.id.week_layout, weekLayout, context, R.id.week_tv_1);
        weekTv2 = ClickRouter.putAndCreateTextViewFromText(elements, R.id.week_tv_1, weekTv1, context, R.id.week_tv_2);
        weekTv3 = ClickRouter.putAndCreateTextViewFromText(elements, R.id.week_tv_2, weekTv2, context, R.id.week_tv_3);
        weekTv4 = ClickRouter.putAndCreateTextViewFromText(elements, R.id.week_tv_3, weekTv3, context, R.id.week_tv_4);
        weekTv5 = ClickRouter.putAndCreateTextViewFromText(elements, R.id.week_tv_4, weekTv4, context, R.id.week_tv_5);
        weekTv6 = ClickRouter.putAndCreateTextViewFromText(elements, R.id.week_tv_5, weekTv5, context, R.id.week_tv_6);
        weekTv7 = ClickRouter.putAndCreateTextViewFromText(elements, R.id.week_tv_6, weekTv6, context, R.id.week_tv_7);
        // The chain moves from the seventh weekday view to the background image, then
        // wrap_calendar, then wgt_top_layout. Reordering these lines changes which view each
        // helper is handed.
        calendarBgImg = SmsCodeClickRouter.putAndCreateImageViewFromText(elements, R.id.week_tv_7, weekTv7, context, R.id.calendar_bg_img);
        wrapCalendar = ResponseClickRouter.putAndCreateFrameLayoutFromImage(elements, R.id.calendar_bg_img, calendarBgImg, context, R.id.wrap_calendar);
        wgtTopLayout = DialogClickListener2.addFrameLayout(elements, R.id.wrap_calendar, wrapCalendar, context, R.id.wgt_top_layout);
        // wgt_top_layout closes the chain and is stored explicitly.
        elements.put(R.id.wgt_top_layout, wgtTopLayout);
    }

    @Override
    public RemoteContext getRequest()
    {
        // The same reference that was given to the constructor.
        return context;
    }
}
