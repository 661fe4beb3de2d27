/*
 * Builds the handles for a week header widget: relative parent and view layouts, a shape image, a
 * background frame, a row of seven day-name texts, a month text, and the frames wrapping the
 * calendar. All views come from one chain of helper calls over a local id-to-view map, each given
 * the previous view and its id, and the final frame is put explicitly. From week_tv_1 onward the
 * chain matches the second chain of CalendarWidgetLayout2, but here the week layout is built from
 * the background frame rather than from an image.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class WeekHeaderLayout implements RequestProvider {
    public final RemoteContext context;

    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVImageView shape;
    public final RVFrameLayout bgLayout;
    public final RVLinearLayout weekLayout;
    public final RVTextView weekTv1;
    public final RVTextView weekTv2;
    public final RVTextView weekTv3;
    public final RVTextView weekTv4;
    public final RVTextView weekTv5;
    public final RVTextView weekTv6;
    public final RVTextView weekTv7;
    public final RVTextView monthTv;
    public final RVFrameLayout wrapCalendar;
    public final RVFrameLayout wgtTopLayout;

public WeekHeaderLayout(RemoteContext context) {
    HashMap<Integer, RemoteView> views = new HashMap<>();
    this.context = context;
    this.parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
    // The shape image sits between the view layout and the background frame, so bgLayout is built
    // from an image rather than a layout.
    this.wgtViewLayout = ViewGroupHandler.createRelativeLayout(views, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
    this.shape = ImageHandler.createRelativeImage(views, R.id.wgt_view_layout, wgtViewLayout, context, R.id.shape);
    this.bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(views, R.id.shape, shape, context, R.id.bg_layout);
    this.weekLayout = ViewGroupHandler.createLinearLayout(views, R.id.bg_layout, bgLayout, context, R.id.week_layout);
    // The day-name texts are linked from week_tv_1 to week_tv_7, and the month text follows
    // week_tv_7. Each call needs the id and view made by the one before it.
    this.weekTv1 = WidgetViewFactory.createTextViewFromLayout(views, R.id.week_layout, weekLayout, context, R.id.week_tv_1);
    this.weekTv2 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_1, weekTv1, context, R.id.week_tv_2);
    this.weekTv3 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_2, weekTv2, context, R.id.week_tv_3);
    this.weekTv4 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_3, weekTv3, context, R.id.week_tv_4);
    this.weekTv5 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_4, weekTv4, context, R.id.week_tv_5);
    this.weekTv6 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_5, weekTv5, context, R.id.week_tv_6);
    this.weekTv7 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_6, weekTv6, context, R.id.week_tv_7);
    this.monthTv = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_7, weekTv7, context, R.id.month_tv);
    this.wrapCalendar = TextFrameHandler.createFrameLayoutFromText(views, R.id.month_tv, monthTv, context, R.id.wrap_calendar);
    this.wgtTopLayout = FrameLayoutHandler.addFrameLayout(views, R.id.wrap_calendar, wrapCalendar, context, R.id.wgt_top_layout);
    // wgtTopLayout has no following helper call, so it is put into the map here.
    views.put(R.id.wgt_top_layout, wgtTopLayout);
}

    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
