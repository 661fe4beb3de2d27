/*
 * Creates one RV object for each view id of a three-row holiday layout, all built from the
 * RemoteContext passed in and exposed as public final fields. It has the same rows, dividers and
 * container views as HolidayFishLayout, but no border images, title, fenge line or touch-fish
 * text. The constructor does all the work, and afterwards getRequest only returns the context.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class HolidayLayout implements RequestProvider {
    /**
     * Every RV object below is built from this context, and getRequest returns it unchanged.
     */
    public final RemoteContext context;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    /**
     * square is an image view, not a container.
     */
    public final RVImageView square;
    public final RVFrameLayout bgLayout;
    /**
     * Rows 1 to 3 each pair a linear layout with name, date and days text views; only rows 1 and 2
     * have a divider text view declared after them.
     */
    public final RVLinearLayout holiday1Layout;
    public final RVTextView holidayName1Tv;
    public final RVTextView holidayDate1Tv;
    public final RVTextView holidayDays1Tv;
    public final RVTextView divider1;
    public final RVLinearLayout holiday2Layout;
    public final RVTextView holidayName2Tv;
    public final RVTextView holidayDate2Tv;
    public final RVTextView holidayDays2Tv;
    public final RVTextView divider2;
    public final RVLinearLayout holiday3Layout;
    public final RVTextView holidayName3Tv;
    public final RVTextView holidayDate3Tv;
    public final RVTextView holidayDays3Tv;
    public final RVFrameLayout wgtTopLayout;

    /**
     * All 19 view fields are final, so each must be assigned exactly once here; adding a view to
     * this class means adding both the field and its line in this constructor.
     */
    public HolidayLayout(RemoteContext context) {
        HashMap<Integer, Object> mAppWidgetIdWithView = new HashMap<>();
        this.context = context;
        // The RV objects take the context parameter, not the field, so moving the this.context
        // assignment would not change what they receive.
        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        mAppWidgetIdWithView.put(R.id.parent_layout, parentLayout);
        wgtViewLayout = new RVRelativeLayout(context, R.id.wgt_view_layout);
        mAppWidgetIdWithView.put(R.id.wgt_view_layout, wgtViewLayout);
        square = new RVImageView(context, R.id.square);
        mAppWidgetIdWithView.put(R.id.square, square);
        bgLayout = new RVFrameLayout(context, R.id.bg_layout);
        mAppWidgetIdWithView.put(R.id.bg_layout, bgLayout);
        holiday1Layout = new RVLinearLayout(context, R.id.holiday_1_layout);
        mAppWidgetIdWithView.put(R.id.holiday_1_layout, holiday1Layout);
        holidayName1Tv = new RVTextView(context, R.id.holiday_name_1_tv);
        mAppWidgetIdWithView.put(R.id.holiday_name_1_tv, holidayName1Tv);
        holidayDate1Tv = new RVTextView(context, R.id.holiday_date_1_tv);
        mAppWidgetIdWithView.put(R.id.holiday_date_1_tv, holidayDate1Tv);
        holidayDays1Tv = new RVTextView(context, R.id.holiday_days_1_tv);
        mAppWidgetIdWithView.put(R.id.holiday_days_1_tv, holidayDays1Tv);
        divider1 = new RVTextView(context, R.id.divider_1);
        mAppWidgetIdWithView.put(R.id.divider_1, divider1);
        holiday2Layout = new RVLinearLayout(context, R.id.holiday_2_layout);
        mAppWidgetIdWithView.put(R.id.holiday_2_layout, holiday2Layout);
        holidayName2Tv = new RVTextView(context, R.id.holiday_name_2_tv);
        mAppWidgetIdWithView.put(R.id.holiday_name_2_tv, holidayName2Tv);
        holidayDate2Tv = new RVTextView(context, R.id.holiday_date_2_tv);
        mAppWidgetIdWithView.put(R.id.holiday_date_2_tv, holidayDate2Tv);
        holidayDays2Tv = new RVTextView(context, R.id.holiday_days_2_tv);
        mAppWidgetIdWithView.put(R.id.holiday_days_2_tv, holidayDays2Tv);
        divider2 = new RVTextView(context, R.id.divider_2);
        mAppWidgetIdWithView.put(R.id.divider_2, divider2);
        holiday3Layout = new RVLinearLayout(context, R.id.holiday_3_layout);
        mAppWidgetIdWithView.put(R.id.holiday_3_layout, holiday3Layout);
        holidayName3Tv = new RVTextView(context, R.id.holiday_name_3_tv);
        mAppWidgetIdWithView.put(R.id.holiday_name_3_tv, holidayName3Tv);
        holidayDate3Tv = new RVTextView(context, R.id.holiday_date_3_tv);
        mAppWidgetIdWithView.put(R.id.holiday_date_3_tv, holidayDate3Tv);
        holidayDays3Tv = new RVTextView(context, R.id.holiday_days_3_tv);
        mAppWidgetIdWithView.put(R.id.holiday_days_3_tv, holidayDays3Tv);
        // wgt_top_layout is the last view built, the same as in the other layout classes here.
        wgtTopLayout = new RVFrameLayout(context, R.id.wgt_top_layout);
        mAppWidgetIdWithView.put(R.id.wgt_top_layout, wgtTopLayout);
    }

    /**
     * Returns the stored context without building anything, so repeated calls give the same
     * object.
     */
    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
