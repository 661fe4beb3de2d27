/*
 * Builds the handles for a holiday list item: a frame for the point, then four texts in a line for
 * the holiday name, the date, the day count and its trailing text. Each view is made by a helper
 * from its predecessor on a local id-to-view map, and the last one is put by hand. getRequest
 * returns the context given to the constructor.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class HolidayItemLayout implements RequestProvider {
    public final RemoteContext context;

    public final RVFrameLayout itemPointLayout;
    public final RVTextView holidayTv;
    public final RVTextView holidayDateTv;
    public final RVTextView holidayDayNumTv;
    public final RVTextView holidayDayNumTailTv;

public HolidayItemLayout(RemoteContext context) {
    HashMap<Integer, RemoteView> views = new HashMap<>();
    this.context = context;
    this.itemPointLayout = new RVFrameLayout(context, R.id.item_point_layout);
    // The frame is the only view created directly. The four texts chain from it in this fixed
    // order.
    this.holidayTv = TextViewChainHandler.putAndCreateTextViewFromFrame(views, R.id.item_point_layout, itemPointLayout, context, R.id.holiday_tv);
    this.holidayDateTv = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.holiday_tv, holidayTv, context, R.id.holiday_date_tv);
    this.holidayDayNumTv = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.holiday_date_tv, holidayDateTv, context, R.id.holiday_day_num_tv);
    this.holidayDayNumTailTv = TextViewChainHandler.putAndCreateTextViewFromText(views, R.id.holiday_day_num_tv, holidayDayNumTv, context, R.id.holiday_day_num_tail_tv);
    views.put(R.id.holiday_day_num_tail_tv, holidayDayNumTailTv);
}

    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
