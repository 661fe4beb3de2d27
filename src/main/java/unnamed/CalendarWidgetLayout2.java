/*
 * Builds the handles for a calendar widget: a top-level relative layout, background and event
 * frames, a week header of seven day-name texts plus a month text, and the frames that wrap the
 * calendar. The constructor runs two chains on a local map, each ending with an explicit put. The
 * first goes from parentLayout down to calendarEventLayout, and the second from calendarLayout
 * through the week texts to wgtTopLayout. Between them it assembles the views for a four-row list
 * in a second local map, and none of those views is stored in a field. getRequest returns the
 * context passed in.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class CalendarWidgetLayout2 implements RequestProvider {
    public final RemoteContext context;

    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVFrameLayout bgLayout;
    public final RVFrameLayout calendarEventLayout;
    public final RVRelativeLayout calendarLayout;
    public final RVImageView weekBgLayout;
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

public CalendarWidgetLayout2(RemoteContext context) {
    HashMap<Integer, RemoteView> views = new HashMap<>();
    this.context = context;
    // The first chain runs parent, widget view layout, background frame, then event frame. Each
    // helper receives the previous view and its id.
    this.parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
    this.wgtViewLayout = ViewGroupHandler.createRelativeLayout(views, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
    this.bgLayout = FrameLayoutHandler.addRelativeFrameLayout(views, R.id.wgt_view_layout, wgtViewLayout, context, R.id.bg_layout);
    this.calendarEventLayout = FrameLayoutHandler.addFrameLayout(views, R.id.bg_layout, bgLayout, context, R.id.calendar_event_layout);
    // calendarEventLayout ends the first chain, so it is put by hand.
    views.put(R.id.calendar_event_layout, calendarEventLayout);
    // The list item views are built into their own map, which is not kept
    HashMap<Integer, RemoteView> itemViews = new HashMap<>();
    // The rows use the same ids as AgendaListLayout: a linear parent, then per row a relative
    // container, a title, and a point wrapper with an image and a time text.
    itemViews.put(R.id.parent_layout, new RVLinearLayout(context, R.id.parent_layout));
    itemViews.put(R.id.index_0_layout, new RVRelativeLayout(context, R.id.index_0_layout));
    // Unlike in AgendaListLayout, the title is not linked to the wrapper. It is created and put on
    // its own.
    RVTextView item_title1 = new RVTextView(context, R.id.item_title1);
    itemViews.put(R.id.item_title1, item_title1);
    // Reads inside out. A new point wrapper is created, the image helper builds the point image
    // from it, and the text helper builds the time view from that image. These two helpers take
    // the predecessor id before the map, unlike the others.
    RVTextView item_time1 = TextViewChainHandler.putAndCreateTextViewFromImage(R.id.item_point1, itemViews, ResponseClickRouter.putAndCreateImageViewFromRelative(R.id.item_point_wrap1, itemViews, new RVRelativeLayout(context, R.id.item_point_wrap1), context, R.id.item_point1), context, R.id.item_time1);
    // The time view ends its nested chain, so it is put explicitly.
    itemViews.put(R.id.item_time1, item_time1);
    itemViews.put(R.id.index_1_layout, new RVRelativeLayout(context, R.id.index_1_layout));
    RVTextView item_title2 = new RVTextView(context, R.id.item_title2);
    itemViews.put(R.id.item_title2, item_title2);
    RVTextView item_time2 = TextViewChainHandler.putAndCreateTextViewFromImage(R.id.item_point2, itemViews, ResponseClickRouter.putAndCreateImageViewFromRelative(R.id.item_point_wrap2, itemViews, new RVRelativeLayout(context, R.id.item_point_wrap2), context, R.id.item_point2), context, R.id.item_time2);
    itemViews.put(R.id.item_time2, item_time2);
    itemViews.put(R.id.index_2_layout, new RVRelativeLayout(context, R.id.index_2_layout));
    RVTextView item_title3 = new RVTextView(context, R.id.item_title3);
    itemViews.put(R.id.item_title3, item_title3);
    RVTextView item_time3 = TextViewChainHandler.putAndCreateTextViewFromImage(R.id.item_point3, itemViews, ResponseClickRouter.putAndCreateImageViewFromRelative(R.id.item_point_wrap3, itemViews, new RVRelativeLayout(context, R.id.item_point_wrap3), context, R.id.item_point3), context, R.id.item_time3);
    itemViews.put(R.id.item_time3, item_time3);
    itemViews.put(R.id.index_3_layout, new RVRelativeLayout(context, R.id.index_3_layout));
    RVTextView item_title4 = new RVTextView(context, R.id.item_title4);
    itemViews.put(R.id.item_title4, item_title4);
    // The fourth row has no time view. Its image ends the chain and is put on the next line.
    RVImageView item_point4 = ResponseClickRouter.putAndCreateImageViewFromRelative(R.id.item_point_wrap, itemViews, new RVRelativeLayout(context, R.id.item_point_wrap), context, R.id.item_point4);
    itemViews.put(R.id.item_point4, item_point4);
    new RVLinearLayout(context, R.id.item1);
    // The second chain starts here. calendarLayout is created directly, then comes the week
    // background image and the week row.
    this.calendarLayout = new RVRelativeLayout(context, R.id.calendar_layout);
    this.weekBgLayout = ImageHandler.createRelativeImage(views, R.id.calendar_layout, calendarLayout, context, R.id.week_bg_layout);
    this.weekLayout = ResponseClickRouter.putAndCreateLinearLayoutFromImage(views, R.id.week_bg_layout, weekBgLayout, context, R.id.week_layout);
    // The seven day-name texts are linked in order from week_tv_1 to week_tv_7, and the month text
    // follows week_tv_7. Inserting or removing a day means changing the predecessor id and view
    // passed to the next call.
    this.weekTv1 = WidgetViewFactory.createTextViewFromLayout(views, R.id.week_layout, weekLayout, context, R.id.week_tv_1);
    this.weekTv2 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_1, weekTv1, context, R.id.week_tv_2);
    this.weekTv3 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_2, weekTv2, context, R.id.week_tv_3);
    this.weekTv4 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_3, weekTv3, context, R.id.week_tv_4);
    this.weekTv5 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_4, weekTv4, context, R.id.week_tv_5);
    this.weekTv6 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_5, weekTv5, context, R.id.week_tv_6);
    this.weekTv7 = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_6, weekTv6, context, R.id.week_tv_7);
    this.monthTv = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.week_tv_7, weekTv7, context, R.id.month_tv);
    // After the texts the chain climbs to the wrapping frames and ends at wgtTopLayout, which is
    // put explicitly below.
    this.wrapCalendar = TextFrameHandler.createFrameLayoutFromText(views, R.id.month_tv, monthTv, context, R.id.wrap_calendar);
    this.wgtTopLayout = FrameLayoutHandler.addFrameLayout(views, R.id.wrap_calendar, wrapCalendar, context, R.id.wgt_top_layout);
    views.put(R.id.wgt_top_layout, wgtTopLayout);
}

    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
