/*
 * Builds one of four remote view layouts chosen by mode, each starting from a parent layout and a
 * view layout. Mode 1 gives an analog clock in a frame, mode 2 a history list with an empty-state
 * layout, mode 3 a web view image with a tip frame and left and right buttons, and any other value
 * a title with content. Every branch assigns each final field, so the same field carries different
 * views per mode. Helper calls take an id-keyed map and the view just built and return the next
 * one; the map is local to the constructor.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVAnalogClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVListView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/**
 * Remote view holder whose layout is chosen by {@code mode}: analog clock (1), history list (2),
 * web view image with left and right buttons (3), or title with content (any other value).
 */
public final class MultiModeWidgetLayout implements RequestProvider {

    public final int mode;

    public final RemoteContext Request;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVImageView squareImage;
    public final RVFrameLayout bgLayout;
    /**
     * Holds the analog clock in mode 1, the history list in mode 2, the right button in mode 3 and
     * the title text otherwise.
     */
    public final RemoteView view2;
    /**
     * Holds the analog clock frame in mode 1 and the content view in the default mode; only modes
     * 2 and 3 put the wgt_top_layout frame here.
     */
    public final RVFrameLayout topLayout;
    /**
     * Typed Object because mode 2 stores a HistoryListHolder here; in mode 3 it is the left button
     * image and in the other modes the top frame.
     */
    public final Object primaryView;

    public MultiModeWidgetLayout(RemoteContext request, int mode) {
        super();
        this.mode = mode;
        // Mode 0 and any other unlisted value fall through to the default title-and-content
        // layout.
        switch (mode) {
            case 1:
                HashMap<Integer, RemoteView> voiceListenerMap = new HashMap<>();
                this.Request = request;
                parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(voiceListenerMap, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
                squareImage = VersionUpdateHandler.createRelativeImage(voiceListenerMap, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.square);
                bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(voiceListenerMap, R.id.square, squareImage, Request, R.id.bg_layout);
                // The clock frame is stored directly because the clock itself is built without
                // chaining.
                topLayout = DialogClickListener2.addFrameLayout(voiceListenerMap, R.id.bg_layout, bgLayout, Request, R.id.analog_clock_layout);
                voiceListenerMap.put(R.id.analog_clock_layout, topLayout);
                view2 = new RVAnalogClock(Request, R.id.analog_clock);
                voiceListenerMap.put(R.id.analog_clock, (RVAnalogClock) view2);
                primaryView = new RVFrameLayout(Request, R.id.wgt_top_layout);
                voiceListenerMap.put(R.id.wgt_top_layout, (RVFrameLayout) primaryView);
                break;
            case 2:
                HashMap<Integer, RemoteView> listenerListMap = new HashMap<>();
                this.Request = request;
                parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(listenerListMap, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
                squareImage = VersionUpdateHandler.createRelativeImage(listenerListMap, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.square);
                bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(listenerListMap, R.id.square, squareImage, Request, R.id.bg_layout);
                listenerListMap.put(R.id.bg_layout, bgLayout);
                // The holder is created first and its empty layout is set afterwards; the list
                // view is tracked separately in view2 and in the map.
                HistoryListHolder holder = new HistoryListHolder(Request);
                primaryView = holder;
                holder.emptyLayout = new RVLinearLayout(Request, R.id.empty);
                view2 = new RVListView(Request, R.id.history_list);
                listenerListMap.put(R.id.history_list, (RVListView) view2);
                topLayout = new RVFrameLayout(Request, R.id.wgt_top_layout);
                listenerListMap.put(R.id.wgt_top_layout, topLayout);
                break;
            case 3:
                HashMap<Integer, RemoteView> webViewHostMap = new HashMap<>();
                this.Request = request;
                parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(webViewHostMap, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
                // In mode 3, squareImage and bgLayout hold the web view image and the tip frame
                // instead of the square and the background.
                squareImage = VersionUpdateHandler.createRelativeImage(webViewHostMap, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.web_view_img);
                bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(webViewHostMap, R.id.web_view_img, squareImage, Request, R.id.tip_layout);
                primaryView = SmsCodeClickRouter.putAndCreateImageViewFromFrame(webViewHostMap, R.id.tip_layout, bgLayout, Request, R.id.left_btn);
                view2 = SmsCodeClickRouter.putAndCreateImageViewFromImage(webViewHostMap, R.id.left_btn, (RVImageView) primaryView, Request, R.id.right_btn);
                topLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(webViewHostMap, R.id.right_btn, (RVImageView) view2, Request, R.id.wgt_top_layout);
                webViewHostMap.put(R.id.wgt_top_layout, topLayout);
                break;
            default:
                HashMap<Integer, RemoteView> titleContentMap = new HashMap<>();
                this.Request = request;
                parentLayout = new RVRelativeLayout(Request, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(titleContentMap, R.id.parent_layout, parentLayout, Request, R.id.wgt_view_layout);
                squareImage = VersionUpdateHandler.createRelativeImage(titleContentMap, R.id.wgt_view_layout, wgtViewLayout, Request, R.id.square);
                bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(titleContentMap, R.id.square, squareImage, Request, R.id.bg_layout);
                view2 = ClickRouter.putAndCreateTextViewFromFrame(titleContentMap, R.id.bg_layout, bgLayout, Request, R.id.title_tv);
                topLayout = ButtonCancelListener.putAndCreateButton(titleContentMap, R.id.title_tv, (RVTextView) view2, Request, R.id.content);
                // The top frame is built from the content view and kept in primaryView, hence the
                // cast on the next line.
                primaryView = DialogClickListener2.addFrameLayout(titleContentMap, R.id.content, topLayout, Request, R.id.wgt_top_layout);
                titleContentMap.put(R.id.wgt_top_layout, (RVFrameLayout) primaryView);
                break;
        }
    }

    @Override
    public RemoteContext getRequest() {
        // Every label returns the same context, so the listed cases do not change the result.
        switch (mode) {
            case 0:
            case 1:
            case 2:
                return Request;
            default:
                return Request;
        }
    }
}
