/*
 * Binds the almanac widget's view ids to typed view wrappers for one RemoteContext, keeps the main
 * views in public final fields and returns the context through getRequest. The constructor builds
 * the views in a fixed chain. Each helper call receives a map, the id and view just built, the
 * context and the next id, and it returns the view for that next id. Views that are never handed
 * to a later call, such as dateLayout, are put into the map directly. The yi/ji item views go into
 * a separate local map.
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

public final class AlmanacLayout implements RequestProvider
{
    /**
     * The context that every wrapper below is built against; getRequest returns this same
     * reference.
     */
    public final RemoteContext    context;
    public final RVRelativeLayout parentLayout;
    public final RVRelativeLayout wgtViewLayout;
    public final RVImageView      squareImg;
    public final RVFrameLayout    bgLayout;
    public final RVRelativeLayout dateLayout;
    public final RVTextClock      dayOfMonthTv;
    public final RVTextView       monthTv;
    public final RVTextView       weekTv;
    public final RVFrameLayout    containerLayout;
    public final RVFrameLayout    wgtTopLayout;

    public AlmanacLayout(RemoteContext context)
    {
        // Raw map from view id to view wrapper, passed to every helper call in the main chain.
        HashMap elements = new HashMap<>();

        this.context = context;

        // Root of the chain: it is built directly and then handed, with its id, to the first
        // helper.
        parentLayout = new RVRelativeLayout(context, R.id.parent_layout);
        wgtViewLayout = WidgetClickHandler.createRelativeLayout(elements, R.id.parent_layout, parentLayout, context, R.id.wgt_view_layout);
        squareImg = VersionUpdateHandler.createRelativeImage(elements, R.id.wgt_view_layout, wgtViewLayout, context, R.id.square);
        bgLayout = ResponseClickRouter.putAndCreateFrameLayoutFromImage(elements, R.id.square, squareImg, context, R.id.bg_layout);
        dateLayout = ResponseClickRouter.putAndCreateRelativeLayout(elements, R.id.bg_layout, bgLayout, context, R.id.date_layout);
        // dateLayout is returned by a helper but never passed on to a later call, so it is put
        // into the map here.
        elements.put(R.id.date_layout, dateLayout);
        // The chain restarts here: dayOfMonthTv and monthTv are constructed directly rather than
        // returned from a helper.
        dayOfMonthTv = new RVTextClock(context, R.id.day_of_month);
        elements.put(R.id.day_of_month, dayOfMonthTv);
        monthTv = new RVTextView(context, R.id.month);
        // weekTv is derived from monthTv and containerLayout from weekTv, so the order month,
        // week, container must be kept when editing these lines.
        weekTv = ClickRouter.putAndCreateTextViewFromText(elements, R.id.month, monthTv, context, R.id.week);
        containerLayout = ButtonCancelListener.putAndCreateTextViewById(elements, R.id.week, weekTv, context, R.id.container);
        // container ends this chain and is not passed on, so it is stored by hand.
        elements.put(R.id.container, containerLayout);

        // Views of a single almanac item, kept in their own map
        HashMap items = new HashMap<>();
        items.put(R.id.parent_layout, new RVLinearLayout(context, R.id.parent_layout));
        // Each line nests three calls that run inside out: yi_img1 is built first, then yi_tv1
        // from it, then yi_tv2, and the outermost result, yi_tv3, is put under its id by this
        // line. The next five lines repeat this for img2 with tv4 to tv6 and img3 with tv7 to tv9,
        // for both the yi and ji groups.
        items.put(R.id.yi_tv3, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv2, items, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv1, items, ClickRouter.putAndCreateTextView(R.id.yi_img1, items, new RVImageView(context, R.id.yi_img1), context, R.id.yi_tv1), context, R.id.yi_tv2), context, R.id.yi_tv3));
        items.put(R.id.yi_tv6, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv5, items, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv4, items, ClickRouter.putAndCreateTextView(R.id.yi_img2, items, new RVImageView(context, R.id.yi_img2), context, R.id.yi_tv4), context, R.id.yi_tv5), context, R.id.yi_tv6));
        items.put(R.id.yi_tv9, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv8, items, ButtonCancelListener.putAndCreateTextViewByInt(R.id.yi_tv7, items, ClickRouter.putAndCreateTextView(R.id.yi_img3, items, new RVImageView(context, R.id.yi_img3), context, R.id.yi_tv7), context, R.id.yi_tv8), context, R.id.yi_tv9));
        items.put(R.id.ji_tv3, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv2, items, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv1, items, ClickRouter.putAndCreateTextView(R.id.ji_img1, items, new RVImageView(context, R.id.ji_img1), context, R.id.ji_tv1), context, R.id.ji_tv2), context, R.id.ji_tv3));
        items.put(R.id.ji_tv6, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv5, items, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv4, items, ClickRouter.putAndCreateTextView(R.id.ji_img2, items, new RVImageView(context, R.id.ji_img2), context, R.id.ji_tv4), context, R.id.ji_tv5), context, R.id.ji_tv6));
        items.put(R.id.ji_tv9, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv8, items, ButtonCancelListener.putAndCreateTextViewByInt(R.id.ji_tv7, items, ClickRouter.putAndCreateTextView(R.id.ji_img3, items, new RVImageView(context, R.id.ji_img3), context, R.id.ji_tv7), context, R.id.ji_tv8), context, R.id.ji_tv9));
        new RVLinearLayout(context, R.id.item);
        // wgtTopLayout stands alone: it is built directly and put into the main map.
        wgtTopLayout = new RVFrameLayout(context, R.id.wgt_top_layout);
        elements.put(R.id.wgt_top_layout, wgtTopLayout);
    }

    @Override
    public RemoteContext getRequest()
    {
        // Returns the reference given to the constructor, unchanged.
        return context;
    }
}
