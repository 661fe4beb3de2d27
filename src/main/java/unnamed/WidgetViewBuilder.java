/*
 * Binds one of two widget layouts to typed view wrappers for a RemoteContext; layoutType in the
 * constructor picks which one. Both branches use the chained pattern of the almanac layouts: each
 * helper gets a map, the id and view just built, the context and the next id, and returns the view
 * for that next id. The same public fields serve both layouts, so many are typed as RemoteView.
 * Which view a field holds depends on layoutType: hourTv, for example, is the hour_tv clock in
 * type 1 but the date_tv clock otherwise. getRequest returns the constructor's context whatever
 * the layoutType.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVProgressBar;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class WidgetViewBuilder implements RequestProvider
{
    /**
     * Set in both constructor branches; getRequest returns it for every layoutType.
     */
    public final RemoteContext                context;
    public final RVRelativeLayout             parentLayout;
    public final RVRelativeLayout             wgtViewLayout;
    public final RVImageView                  squareImg;
    public final RVFrameLayout                bgLayout;
    /**
     * Typed as RemoteView because the branches store different kinds of view here: a relative
     * layout for battery_layout in type 1, a linear layout for calendar_layout otherwise. Using it
     * as a concrete type therefore needs a cast that matches layoutType.
     */
    public final RemoteView                   batteryLayout;
    public final RemoteView                   batteryBgImg;
    public final RemoteView                   batteryProgress;
    public final RVTextView                   batteryNumTv;
    public final RVTextView                   batteryDescribeTv;
    public final RemoteView                   batteryChargeImg;
    public final RVFrameLayout                storageLayout;
    public final RemoteView                   storageBgImg;
    public final RVTextView                   storageNumTv;
    public final RVTextView                   storageDescribeTv;
    public final RemoteView                   storageProgress;
    public final RVFrameLayout                timeLayout;
    public final RemoteView                   timeBgImg;
    public final RVTextClock                  hourTv;
    /**
     * In type 1 this is the wgt_top_layout frame. In the calendar branch it holds the
     * holiday_title_tv text view, and the wgt_top_layout frame is in timeLayout.
     */
    public final RemoteView                   wgtTopLayout;
    public final RemoteView                   mfrLayout;
    public final RemoteView                   mfrBgImg;
    public final RVTextView                   mfrTv;
    
    /**
     * Selects the constructor branch: 1 gives the battery/storage layout, and every other value,
     * including 0, gives the calendar layout.
     */
    public final int layoutType;

    public WidgetViewBuilder(RemoteContext context, int layoutType)
    {
        // Each final field must be definitely assigned exactly once on every path through the
        // switch. A field added to the class therefore needs an assignment in both branches, while
        // layoutType is set once here.
        this.layoutType = layoutType;
        // Type 1 binds the battery/storage layout; any other type binds the calendar layout
        // and reuses the same fields for its views.
        switch (layoutType)
        {
            // Listed first but reached for every value except 1; layoutType 0 and 2 both land
            // here.
            default:
                HashMap elements0 = new HashMap<>();

                this.context = context;

                parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(elements0, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
                bgLayout = DialogClickListener2.addRelativeFrameLayout(elements0, R.id.wgt_view_layout, wgtViewLayout, context, R.id.bg_layout);
                batteryLayout = WidgetClickHandler.createLinearLayout(elements0, R.id.bg_layout, bgLayout, context, R.id.calendar_layout);
                // The raw map accepts any Object, so this cast only checks at run time that the
                // helper returned a linear layout.
                elements0.put(R.id.calendar_layout, (RVLinearLayout) batteryLayout);
                batteryBgImg = new RVLinearLayout(context, R.id.week_layout);
                // In this branch the seven weekday views and month_tv land in battery and storage
                // fields, in chain order. week_tv_1 goes to batteryNumTv, week_tv_2 to
                // batteryDescribeTv, week_tv_3 to storageNumTv and week_tv_4 to storageDescribeTv.
                // week_tv_5 goes to mfrTv, week_tv_6 to storageProgress, week_tv_7 to timeBgImg
                // and month_tv to mfrLayout.
                batteryNumTv = WidgetViewFactory.createTextViewFromLayout(elements0, R.id.week_layout, (RVLinearLayout) batteryBgImg, context, R.id.week_tv_1);
                batteryDescribeTv = ClickRouter.putAndCreateTextViewFromText(elements0, R.id.week_tv_1, batteryNumTv, context, R.id.week_tv_2);
                storageNumTv = ClickRouter.putAndCreateTextViewFromText(elements0, R.id.week_tv_2, batteryDescribeTv, context, R.id.week_tv_3);
                storageDescribeTv = ClickRouter.putAndCreateTextViewFromText(elements0, R.id.week_tv_3, storageNumTv, context, R.id.week_tv_4);
                mfrTv = ClickRouter.putAndCreateTextViewFromText(elements0, R.id.week_tv_4, storageDescribeTv, context, R.id.week_tv_5);
                storageProgress = ClickRouter.putAndCreateTextViewFromText(elements0, R.id.week_tv_5, mfrTv, context, R.id.week_tv_6);
                // storageProgress can be cast to RVTextView here because this branch has just
                // assigned it a text view; in type 1 it holds a progress bar instead.
                timeBgImg = ClickRouter.putAndCreateTextViewFromText(elements0, R.id.week_tv_6, (RVTextView) storageProgress, context, R.id.week_tv_7);
                mfrLayout = ClickRouter.putAndCreateTextViewFromText(elements0, R.id.week_tv_7, (RVTextView) timeBgImg, context, R.id.month_tv);
                // storageLayout takes wrap_calendar, and batteryProgress takes lunar_info_layout,
                // which leads on to the emoji image held in squareImg.
                storageLayout = ButtonCancelListener.putAndCreateTextViewById(elements0, R.id.month_tv, (RVTextView) mfrLayout, context, R.id.wrap_calendar);
                batteryProgress = WidgetClickHandler.createLinearLayout(elements0, R.id.wrap_calendar, storageLayout, context, R.id.lunar_info_layout);
                squareImg = WidgetClickHandler.createImageView(elements0, R.id.lunar_info_layout, (RVLinearLayout) batteryProgress, context, R.id.emoji_img);
                elements0.put(R.id.emoji_img, squareImg);
                // hourTv holds the date clock here and is stored by hand because it is not passed
                // to a later helper.
                hourTv = new RVTextClock(context, R.id.date_tv);
                elements0.put(R.id.date_tv, hourTv);
                // The last sub-chain puts date_detail_tv in mfrBgImg, holiday_info_layout in
                // batteryChargeImg and holiday_title_tv in wgtTopLayout. It then puts
                // holiday_info_context_layout in storageBgImg and wgt_top_layout in timeLayout.
                mfrBgImg = new RVTextView(context, R.id.date_detail_tv);
                batteryChargeImg = ClickRouter.putAndCreateLinearLayout(elements0, R.id.date_detail_tv , (RVTextView)mfrBgImg    , context, R.id.holiday_info_layout);
                wgtTopLayout = WidgetViewFactory.createTextViewFromLayout(elements0, R.id.holiday_info_layout , (RVLinearLayout)batteryChargeImg   , context, R.id.holiday_title_tv);
                storageBgImg = ClickRouter.putAndCreateLinearLayout(elements0, R.id.holiday_title_tv , (RVTextView)wgtTopLayout   , context, R.id.holiday_info_context_layout);
                timeLayout = ResponseClickRouter.putAndCreateFrameLayoutFromLinear(elements0, R.id.holiday_info_context_layout , (RVLinearLayout)storageBgImg   , context, R.id.wgt_top_layout);
                elements0.put(R.id.wgt_top_layout, timeLayout);
                break;

            // The battery/storage layout: in this branch each field holds the view with the
            // matching id, such as battery_layout in batteryLayout.
            case 1:
                HashMap elements1 = new HashMap<>();

                this.context = context;

                parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
                wgtViewLayout = WidgetClickHandler.createRelativeLayout(elements1, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
                // As in AlmanacLayout, bg_layout is derived from the square image here, unlike the
                // calendar branch.
                squareImg = VersionUpdateHandler.createRelativeImage(elements1, R.id.wgt_view_layout, wgtViewLayout, context, R.id.square);
                bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(elements1, R.id.square, squareImg, context, R.id.bg_layout);
                batteryLayout = ResponseClickRouter.putAndCreateRelativeLayout(elements1, R.id.bg_layout, bgLayout, context, R.id.battery_layout);
                batteryBgImg = VersionUpdateHandler.createRelativeImage(elements1, R.id.battery_layout, (RVRelativeLayout) batteryLayout, context, R.id.battery_bg_img);
                // battery_bg_img is not handed to a later helper, so it is stored here;
                // battery_progress is likewise built and stored directly.
                elements1.put(R.id.battery_bg_img, (RVImageView) batteryBgImg);
                batteryProgress = new RVProgressBar(context, R.id.battery_progress);
                elements1.put(R.id.battery_progress, (RVProgressBar) batteryProgress);
                // A new sub-chain starts here and runs from battery_num_tv through
                // battery_describe_tv, battery_charge_img, storage_layout, storage_bg_img and
                // storage_num_tv to storage_describe_tv.
                batteryNumTv = new RVTextView(context, R.id.battery_num_tv);
                batteryDescribeTv = ClickRouter.putAndCreateTextViewFromText(elements1, R.id.battery_num_tv, batteryNumTv, context, R.id.battery_describe_tv);
                batteryChargeImg = SmsCodeClickRouter.putAndCreateImageViewFromText(elements1, R.id.battery_describe_tv, batteryDescribeTv, context, R.id.battery_charge_img);
                storageLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(elements1, R.id.battery_charge_img, (RVImageView) batteryChargeImg, context, R.id.storage_layout);
                storageBgImg = SmsCodeClickRouter.putAndCreateImageView(elements1, R.id.storage_layout, storageLayout, context, R.id.storage_bg_img);
                storageNumTv = WidgetViewFactory.createTextView(elements1, R.id.storage_bg_img, (RVImageView) storageBgImg, context, R.id.storage_num_tv);
                storageDescribeTv = ClickRouter.putAndCreateTextViewFromText(elements1, R.id.storage_num_tv, storageNumTv, context, R.id.storage_describe_tv);
                elements1.put(R.id.storage_describe_tv, storageDescribeTv);
                // storage_progress, time_layout and mfr_layout each begin a short chain of their
                // own rather than following the previous view.
                storageProgress = new RVProgressBar(context, R.id.storage_progress);
                elements1.put(R.id.storage_progress, (RVProgressBar) storageProgress);
                timeLayout = new RVFrameLayout(context, R.id.time_layout);
                timeBgImg = SmsCodeClickRouter.putAndCreateImageView(elements1, R.id.time_layout, timeLayout, context, R.id.time_bg_img);
                elements1.put(R.id.time_bg_img, (RVImageView) timeBgImg);
                hourTv = new RVTextClock(context, R.id.hour_tv);
                elements1.put(R.id.hour_tv, hourTv);
                mfrLayout = new RVFrameLayout(context, R.id.mfr_layout);
                mfrBgImg = SmsCodeClickRouter.putAndCreateImageView(elements1, R.id.mfr_layout, (RVFrameLayout) mfrLayout, context, R.id.mfr_bg_img);
                mfrTv = WidgetViewFactory.createTextView(elements1, R.id.mfr_bg_img, (RVImageView) mfrBgImg, context, R.id.mfr_tv);
                // wgt_top_layout is derived from mfr_tv and closes this branch; the cast below
                // checks at run time that it is a frame layout.
                wgtTopLayout = ButtonCancelListener.putAndCreateTextViewById(elements1, R.id.mfr_tv, mfrTv, context, R.id.wgt_top_layout);
                elements1.put(R.id.wgt_top_layout, (RVFrameLayout) wgtTopLayout);
                break;
        }
    }

    @Override
    public RemoteContext getRequest()
    {
        // Both arms return the same context, so the result does not depend on layoutType.
        switch (layoutType)
        {
            case 0:
                return context;

            default:
                return context;
        }
    }
}
