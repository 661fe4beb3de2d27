/*
 * Builds the handles for a day cell in one of two shapes chosen by mode. Mode 1 gives a top frame,
 * an image and a bottom frame; any other mode gives a parent frame, a background image and a day
 * text. The last view is stored in the general RemoteView field content, so its runtime type
 * follows the mode. getRequest returns the stored context in every mode.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class DayCellLayout implements RequestProvider {
    public final int mode;
    public final RemoteContext context;

    public final RVFrameLayout rootLayout;
    public final RVImageView bgImage;
    /**
     * Holds an RVTextView unless mode is 1, when it holds an RVFrameLayout. For example, a mode 1
     * content cast to RVTextView throws ClassCastException.
     */
    public final RemoteView content;

public DayCellLayout(RemoteContext context, int mode) {
    this.mode = mode;
    // default is listed first but still runs only for values other than 1, so mode 0 and mode 5
    // both take it.
    switch (mode) {
        default: {
            HashMap<Integer, RemoteView> views = new HashMap<>();
            this.context = context;
            this.rootLayout = new RVFrameLayout(context, R.id.parent_layout);
            this.bgImage = SmsCodeClickRouter.putAndCreateImageView(views, R.id.parent_layout, rootLayout, context, R.id.calendar_day_bg_img);
            this.content = WidgetViewFactory.createTextView(views, R.id.calendar_day_bg_img, bgImage, context, R.id.calendar_day_tv);
            views.put(R.id.calendar_day_tv, (RVTextView) content);
            break;
        }
        case 1: {
            HashMap<Integer, RemoteView> views = new HashMap<>();
            this.context = context;
            this.rootLayout = new RVFrameLayout(context, R.id.top_layout);
            this.bgImage = SmsCodeClickRouter.putAndCreateImageView(views, R.id.top_layout, rootLayout, context, R.id.img);
            this.content = ResponseClickRouter.putAndCreateFrameLayoutFromImage(views, R.id.img, bgImage, context, R.id.bottom_layout);
            views.put(R.id.bottom_layout, (RVFrameLayout) content);
            break;
        }
    }
}

    @Override
    public final RemoteContext getRequest() {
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
