/*
 * Builds the remote view wrappers for a day widget: a background chain from the parent layout down
 * to a click layout, date and week clocks, a month label, an event container and a top frame.
 * Views are gathered into two id-keyed maps that exist only inside the constructor, one for the
 * widget body and one for the rows of an event item. Each helper call receives the map, the view
 * built just before and its id, and returns the next view, so the calls must run in order. Only
 * the body views are kept as fields.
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

/**
 * Remote views of the day widget: day and week clocks, month text and an event container.
 */
public final class CalendarDayWidgetLayout implements RequestProvider {

    public final RemoteContext Request;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVImageView squareImage;
    public final RVFrameLayout bgLayout;
    public final RVRelativeLayout clickLayout;
    public final RVTextClock dayOfMonthClock;
    public final RVTextView monthText;
    public final RVTextClock weekClock;
    public final RVFrameLayout containerFrame;
    public final RVFrameLayout topLayout;

    public CalendarDayWidgetLayout(RemoteContext requestContext) {
        super();
        // Body map keyed by view id; besides the background chain it also collects the clocks,
        // month label, container and top frame created further down.
        HashMap<Integer, RemoteView> backgroundRoot = new HashMap<>();
        this.Request = requestContext;
        parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
        wgtViewLayout = WidgetClickHandler.createRelativeLayout(backgroundRoot, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
        squareImage = VersionUpdateHandler.createRelativeImage(backgroundRoot, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.square);
        bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(backgroundRoot, R.id.square, squareImage, Request, R.id.bg_layout);
        clickLayout = ResponseClickRouter.putAndCreateRelativeLayout(backgroundRoot, R.id.bg_layout, bgLayout, Request, R.id.click_layout);
        // The click layout ends the helper chain, so it is stored here by hand.
        backgroundRoot.put(R.id.click_layout, clickLayout);

        // Clocks, month text and container are built directly and each is put under its own id,
        // with no chaining.
        dayOfMonthClock = new RVTextClock(Request, R.id.day_of_month);
        backgroundRoot.put(R.id.day_of_month, dayOfMonthClock);
        monthText = new RVTextView(Request, R.id.month);
        backgroundRoot.put(R.id.month, monthText);
        weekClock = new RVTextClock(Request, R.id.week);
        backgroundRoot.put(R.id.week, weekClock);
        containerFrame = new RVFrameLayout(Request, R.id.container);
        backgroundRoot.put(R.id.container, containerFrame);

        // A second map keeps the event item views apart from the body, because this container
        // reuses the parent_layout id and a second put under the same key in one map would replace
        // the first.
        HashMap<Integer, RemoteView> eventMap = new HashMap<>();
        RVLinearLayout container = new RVLinearLayout(Request, R.id.parent_layout);
        eventMap.put(R.id.parent_layout, container);

        RVTextView itemTitle1 = new RVTextView(Request, R.id.item_title1);
        eventMap.put(R.id.item_title1, itemTitle1);
        // Each event row follows the pattern point wrap, point image, time text, then the next
        // row's title, so rows are linked through the title created at the end of the previous
        // chain.
        RVRelativeLayout pointWrap1 = new RVRelativeLayout(Request, R.id.item_point_wrap1);
        RVImageView point1 = ResponseClickRouter.putAndCreateImageViewFromRelative(R.id.item_point_wrap1, eventMap, pointWrap1, Request, R.id.item_point1);
        RVTextView itemTime1 = ClickRouter.putAndCreateTextView(R.id.item_point1, eventMap, point1, Request, R.id.item_time1);
        RVTextView itemTitle2 = ButtonCancelListener.putAndCreateButtonWithId(R.id.item_time1, eventMap, itemTime1, Request, R.id.item_title2);
        eventMap.put(R.id.item_title2, itemTitle2);

        RVRelativeLayout pointWrap2 = new RVRelativeLayout(Request, R.id.item_point_wrap2);
        RVImageView point2 = ResponseClickRouter.putAndCreateImageViewFromRelative(R.id.item_point_wrap2, eventMap, pointWrap2, Request, R.id.item_point2);
        RVTextView itemTime2 = ClickRouter.putAndCreateTextView(R.id.item_point2, eventMap, point2, Request, R.id.item_time2);
        RVTextView itemTitle3 = ButtonCancelListener.putAndCreateButtonWithId(R.id.item_time2, eventMap, itemTime2, Request, R.id.item_title3);
        eventMap.put(R.id.item_title3, itemTitle3);

        RVRelativeLayout pointWrap3 = new RVRelativeLayout(Request, R.id.item_point_wrap);
        RVImageView point3 = ResponseClickRouter.putAndCreateImageViewFromRelative(R.id.item_point_wrap, eventMap, pointWrap3, Request, R.id.item_point3);
        // The third point image closes the event chain and is stored directly; no time text
        // follows it.
        eventMap.put(R.id.item_point3, point3);

        new RVLinearLayout(Request, R.id.item1);
        // The top frame goes into the body map, like the other views kept as fields, not into the
        // event map.
        topLayout = new RVFrameLayout(Request, R.id.wgt_top_layout);
        backgroundRoot.put(R.id.wgt_top_layout, topLayout);
    }

    @Override
    public RemoteContext getRequest() {
        return Request;
    }
}
