/*
 * Builds one of two remote view layouts chosen by mode on top of a shared background chain: parent
 * layout, view layout, square image and background frame. Mode 1 adds a chronometer, a text and
 * handle and reset image buttons; any other value adds a lunar description text and three text
 * clocks. Each helper call takes the id-keyed map and the view just built and returns the next
 * one, so the calls run in order, and the map lives only inside the constructor.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVChronometer;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/**
 * Remote view holder for a chronometer with handle and reset buttons (mode 1)
 * or a lunar description with week, day and year-month clocks (any other mode).
 */
public final class ChronometerWidgetLayout implements RequestProvider {

    public final int mode;

    public final RemoteContext Request;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVImageView squareImage;
    public final RVFrameLayout bgLayout;
    public final RVTextView primaryText;
    /**
     * A week text clock outside mode 1 and a chronometer in mode 1.
     */
    public final RVTextView timeView;
    /**
     * Typed RemoteView because it holds the day clock outside mode 1 and the handle button image
     * in mode 1; resetView likewise holds either the year-month clock or the reset button.
     */
    public final RemoteView handleView;
    public final RemoteView resetView;
    public final RVFrameLayout topLayout;

    public ChronometerWidgetLayout(RemoteContext request, int mode) {
        super();
        this.mode = mode;
        // The default label is listed first, yet mode 1 still reaches its own case; each branch
        // must assign all final fields.
        switch (mode) {
            default:
                HashMap<Integer, RemoteView> lunarViewMap = new HashMap<>();
                this.Request = request;
                parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(lunarViewMap, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
                squareImage = VersionUpdateHandler.createRelativeImage(lunarViewMap, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.square);
                bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(lunarViewMap, R.id.square, squareImage, Request, R.id.bg_layout);
                primaryText = ClickRouter.putAndCreateTextViewFromFrame(lunarViewMap, R.id.bg_layout, bgLayout, Request, R.id.lunar_describe_tv);
                lunarViewMap.put(R.id.lunar_describe_tv, primaryText);
                // The week clock is not put into the map here; it is handed, with its id, to the
                // helper that builds the day clock.
                timeView = new RVTextClock(Request, R.id.week_tc);
                handleView = VersionUpdateHandler.createTextClock(lunarViewMap, R.id.week_tc, (RVTextClock) timeView, Request, R.id.day_tc);
                resetView = VersionUpdateHandler.createTextClock(lunarViewMap, R.id.day_tc, (RVTextClock) handleView, Request, R.id.year_month_tc);
                lunarViewMap.put(R.id.year_month_tc, (RVTextClock) resetView);
                // The top frame is built apart from the chain and stored directly.
                topLayout = new RVFrameLayout(Request, R.id.wgt_top_layout);
                lunarViewMap.put(R.id.wgt_top_layout, topLayout);
                break;
            case 1:
                HashMap<Integer, RemoteView> stopwatchViewMap = new HashMap<>();
                this.Request = request;
                parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(stopwatchViewMap, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
                squareImage = VersionUpdateHandler.createRelativeImage(stopwatchViewMap, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.square);
                bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(stopwatchViewMap, R.id.square, squareImage, Request, R.id.bg_layout);
                // The background frame ends the first chain in this mode, so it is stored by hand
                // before the chronometer starts a new group.
                stopwatchViewMap.put(R.id.bg_layout, bgLayout);
                timeView = new RVChronometer(Request, R.id.chronometer);
                stopwatchViewMap.put(R.id.chronometer, (RVChronometer) timeView);
                primaryText = new RVTextView(Request, R.id.tv);
                handleView = SmsCodeClickRouter.putAndCreateImageViewFromText(stopwatchViewMap, R.id.tv, primaryText, Request, R.id.handle_btn);
                resetView = SmsCodeClickRouter.putAndCreateImageViewFromImage(stopwatchViewMap, R.id.handle_btn, (RVImageView) handleView, Request, R.id.reset_btn);
                // Mode 1 gets its top frame from the helper that follows the reset button, while
                // the other mode builds it on its own.
                topLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(stopwatchViewMap, R.id.reset_btn, (RVImageView) resetView, Request, R.id.wgt_top_layout);
                stopwatchViewMap.put(R.id.wgt_top_layout, topLayout);
                break;
        }
    }

    @Override
    public RemoteContext getRequest() {
        // Each mode returns the same stored context.
        switch (mode) {
            case 0:
                return Request;
            default:
                return Request;
        }
    }
}
