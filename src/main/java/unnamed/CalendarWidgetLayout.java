/*
 * Builds one of two remote view layouts depending on mode. With mode 1 it is a month calendar with
 * navigation buttons, seven week labels and a wrapper for the grid; with any other value it is
 * four list rows, each a title, a point image inside a wrapper and a time text. Both branches walk
 * a chain of helper calls in which each step receives an id-keyed map, the view just made and its
 * id, and returns the next view. Every final field is assigned in each branch, so the same field
 * carries different views per mode.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/**
 * Remote view holder for a month calendar with week header (mode 1)
 * or a list of four event rows (any other mode).
 */
public final class CalendarWidgetLayout implements RequestProvider {

    /**
     * Layout selector fixed for the object's lifetime: 1 picks the month calendar and every other
     * value the list rows.
     */
    public final int mode;

    public final RemoteContext Request;
    public final RVLinearLayout parentLinear;
    public final RVRelativeLayout parentLayout;
    public final RVTextView monthText;
    public final RVRelativeLayout wgtViewLayout;
    public final RVImageView squareImage;
    public final RVTextView extraText;
    public final RVRelativeLayout actionLayout;
    public final RVTextView week1Text;
    /**
     * Typed RemoteView because it holds a relative layout in list mode and a frame layout in mode
     * 1, so any cast has to match the mode.
     */
    public final RemoteView bgLayoutView;
    public final RVImageView preBtn;
    public final RVTextView week2Text;
    /**
     * weekView5 and weekView6 hold the sixth and seventh week labels in mode 1 and weekView7 the
     * calendar wrapper frame; in list mode all three are row layouts, so the type stays general.
     */
    public final RemoteView weekView5;
    public final RVTextView week3Text;
    public final RemoteView weekView6;
    public final RVImageView curBtn;
    public final RVTextView week4Text;
    public final RemoteView weekView7;
    public final RVTextView week5Text;
    /**
     * In mode 1 this holds the top frame; in list mode it is the wrapper around the fourth point
     * image.
     */
    public final RemoteView wrapCalendarView;
    public final RVImageView nextBtn;

    public CalendarWidgetLayout(RemoteContext request, int mode) {
        super();
        this.mode = mode;
        // The default label comes first, but Java matches on value, so mode 1 still reaches the
        // case below; each branch must assign every final field or compilation fails.
        switch (mode) {
            default:
                // List mode: four rows, each linked to the next by passing its time text into the
                // helper that creates the following row layout; for example, item_time1 leads to
                // index_1_layout.
                HashMap<Integer, RemoteView> calendarRowsMap = new HashMap<>();
                this.Request = request;
                parentLinear = new RVLinearLayout(Request, R.id.parent_layout);
                calendarRowsMap.put(R.id.parent_layout, parentLinear);
                parentLayout = new RVRelativeLayout(Request, R.id.index_0_layout);
                // Field names follow mode 1; here monthText holds the first row title and
                // week1Text the second row title.
                monthText = ActionClickRouter.putAndCreateTextViewFromRelative(calendarRowsMap, R.id.index_0_layout, parentLayout, Request, R.id.item_title1);
                wgtViewLayout = WidgetViewFactory.createRelativeLayout(calendarRowsMap, R.id.item_title1, monthText, Request, R.id.item_point_wrap1);
                squareImage = VersionUpdateHandler.createRelativeImage(calendarRowsMap, R.id.item_point_wrap1, wgtViewLayout, Request, R.id.item_point1);
                extraText = WidgetViewFactory.createTextView(calendarRowsMap, R.id.item_point1, squareImage, Request, R.id.item_time1);
                actionLayout = WidgetViewFactory.createRelativeLayout(calendarRowsMap, R.id.item_time1, extraText, Request, R.id.index_1_layout);
                week1Text = ActionClickRouter.putAndCreateTextViewFromRelative(calendarRowsMap, R.id.index_1_layout, actionLayout, Request, R.id.item_title2);
                bgLayoutView = WidgetViewFactory.createRelativeLayout(calendarRowsMap, R.id.item_title2, week1Text, Request, R.id.item_point_wrap2);
                // This cast matches the relative layout the previous helper returned in this mode.
                preBtn = VersionUpdateHandler.createRelativeImage(calendarRowsMap, R.id.item_point_wrap2, (RVRelativeLayout) bgLayoutView, Request, R.id.item_point2);
                week2Text = WidgetViewFactory.createTextView(calendarRowsMap, R.id.item_point2, preBtn, Request, R.id.item_time2);
                weekView5 = WidgetViewFactory.createRelativeLayout(calendarRowsMap, R.id.item_time2, week2Text, Request, R.id.index_2_layout);
                week3Text = ActionClickRouter.putAndCreateTextViewFromRelative(calendarRowsMap, R.id.index_2_layout, (RVRelativeLayout) weekView5, Request, R.id.item_title3);
                weekView6 = WidgetViewFactory.createRelativeLayout(calendarRowsMap, R.id.item_title3, week3Text, Request, R.id.item_point_wrap3);
                curBtn = VersionUpdateHandler.createRelativeImage(calendarRowsMap, R.id.item_point_wrap3, (RVRelativeLayout) weekView6, Request, R.id.item_point3);
                week4Text = WidgetViewFactory.createTextView(calendarRowsMap, R.id.item_point3, curBtn, Request, R.id.item_time3);
                weekView7 = WidgetViewFactory.createRelativeLayout(calendarRowsMap, R.id.item_time3, week4Text, Request, R.id.index_3_layout);
                week5Text = ActionClickRouter.putAndCreateTextViewFromRelative(calendarRowsMap, R.id.index_3_layout, (RVRelativeLayout) weekView7, Request, R.id.item_title4);
                wrapCalendarView = WidgetViewFactory.createRelativeLayout(calendarRowsMap, R.id.item_title4, week5Text, Request, R.id.item_point_wrap4);
                nextBtn = VersionUpdateHandler.createRelativeImage(calendarRowsMap, R.id.item_point_wrap4, (RVRelativeLayout) wrapCalendarView, Request, R.id.item_point4);
                // The fourth point image closes the chain and is put into the map directly.
                calendarRowsMap.put(R.id.item_point4, nextBtn);
                break;
            case 1:
                // Mode 1 order: the background chain, then the header texts and three buttons,
                // then the week labels in sequence, ending with the calendar wrapper and the top
                // frame.
                HashMap<Integer, RemoteView> monthCalendarMap = new HashMap<>();
                this.Request = request;
                parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(monthCalendarMap, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
                squareImage = VersionUpdateHandler.createRelativeImage(monthCalendarMap, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.square);
                bgLayoutView = ResponseClickRouter.putAndCreateFrameLayoutFromImage(monthCalendarMap, R.id.square, squareImage, Request, R.id.bg_layout);
                // Here bgLayoutView is a frame layout, the opposite of list mode, so the cast
                // differs.
                actionLayout = ResponseClickRouter.putAndCreateRelativeLayout(monthCalendarMap, R.id.bg_layout, (RVFrameLayout) bgLayoutView, Request, R.id.action_layout);
                monthText = ActionClickRouter.putAndCreateTextViewFromRelative(monthCalendarMap, R.id.action_layout, actionLayout, Request, R.id.month_tv);
                extraText = ClickRouter.putAndCreateTextViewFromText(monthCalendarMap, R.id.month_tv, monthText, Request, R.id.extra_tv);
                preBtn = SmsCodeClickRouter.putAndCreateImageViewFromText(monthCalendarMap, R.id.extra_tv, extraText, Request, R.id.pre_btn);
                curBtn = SmsCodeClickRouter.putAndCreateImageViewFromImage(monthCalendarMap, R.id.pre_btn, preBtn, Request, R.id.cur_btn);
                nextBtn = SmsCodeClickRouter.putAndCreateImageViewFromImage(monthCalendarMap, R.id.cur_btn, curBtn, Request, R.id.next_btn);
                // In this mode parentLinear holds the week label row, not a parent layout.
                parentLinear = ResponseClickRouter.putAndCreateLinearLayoutFromImage(monthCalendarMap, R.id.next_btn, nextBtn, Request, R.id.week_layout);
                // The seven week labels are chained from week_tv_1 to week_tv_7; the sixth and
                // seventh land in weekView5 and weekView6.
                week1Text = WidgetViewFactory.createTextViewFromLayout(monthCalendarMap, R.id.week_layout, parentLinear, Request, R.id.week_tv_1);
                week2Text = ClickRouter.putAndCreateTextViewFromText(monthCalendarMap, R.id.week_tv_1, week1Text, Request, R.id.week_tv_2);
                week3Text = ClickRouter.putAndCreateTextViewFromText(monthCalendarMap, R.id.week_tv_2, week2Text, Request, R.id.week_tv_3);
                week4Text = ClickRouter.putAndCreateTextViewFromText(monthCalendarMap, R.id.week_tv_3, week3Text, Request, R.id.week_tv_4);
                week5Text = ClickRouter.putAndCreateTextViewFromText(monthCalendarMap, R.id.week_tv_4, week4Text, Request, R.id.week_tv_5);
                weekView5 = ClickRouter.putAndCreateTextViewFromText(monthCalendarMap, R.id.week_tv_5, week5Text, Request, R.id.week_tv_6);
                weekView6 = ClickRouter.putAndCreateTextViewFromText(monthCalendarMap, R.id.week_tv_6, (RVTextView) weekView5, Request, R.id.week_tv_7);
                weekView7 = ButtonCancelListener.putAndCreateButton(monthCalendarMap, R.id.week_tv_7, (RVTextView) weekView6, Request, R.id.wrap_calendar);
                wrapCalendarView = DialogClickListener2.addFrameLayout(monthCalendarMap, R.id.wrap_calendar, (RVFrameLayout) weekView7, Request, R.id.wgt_top_layout);
                // The top frame is last in the chain and is therefore stored directly.
                monthCalendarMap.put(R.id.wgt_top_layout, (RVFrameLayout) wrapCalendarView);
                break;
        }
    }

    @Override
    public RemoteContext getRequest() {
        // Both labels return the same stored context, so the result does not depend on mode.
        switch (mode) {
            case 0:
                return Request;
            default:
                return Request;
        }
    }
}
