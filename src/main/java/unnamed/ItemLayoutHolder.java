/*
 * Wraps the views of one hot-list row, taken from the layout given by the RemoteContext. Each view
 * is created once and stored under two or three field names, so the different list builders share
 * one wrapper per id. The id of the row's root depends on the layout: the Bili and Zhihu item
 * layouts have their own parent ids, and any other layout falls back to the Baidu one.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;


/**
 * One row of a hot list (Baidu, Bili, Zhihu item layouts share their ids): rank, title, heat and
 * a badge. The views are held under the names the list builders call them by.
 */
public final class ItemLayoutHolder {
    public final RemoteContext context;
    public final int type;
    /**
     * The same object as context, kept under a second name.
     */
    public final RemoteContext remoteViews;
    public final RVLinearLayout parentLayout;
    public final RVLinearLayout itemRoot;
    public final RVTextView numTv;
    public final RVTextView rankText;
    public final RVTextView titleTv;
    public final RVTextView keywordText;
    public final RVTextView hotNumTv;
    public final RVTextView indexText;
    public final RVFrameLayout flagLayout;
    public final RVFrameLayout hotContainer;
    public final RVImageView flagImg;
    public final RVImageView hotImage;
    public final RVTextView flagTv;
    public final RVTextView hotText;
    public final RVTextView tagTv;

    public ItemLayoutHolder(RemoteContext context) {
        this(context, 0);
    }

    public ItemLayoutHolder(RemoteContext context, int type) {
        this.context = context;
        this.type = type;
        remoteViews = context;
        // Chained assignment: both fields point at one RVLinearLayout, so a change made through
        // either one reaches the same view.
        parentLayout = itemRoot = new RVLinearLayout(context, parentId(context.layoutId));
        numTv = rankText = new RVTextView(context, R.id.num_tv);
        titleTv = keywordText = new RVTextView(context, R.id.title_tv);
        hotNumTv = indexText = new RVTextView(context, R.id.hot_num_tv);
        flagLayout = hotContainer = new RVFrameLayout(context, R.id.flag_layout);
        flagImg = hotImage = new RVImageView(context, R.id.flag_img);
        // Three names for the one flag_tv view.
        flagTv = hotText = tagTv = new RVTextView(context, R.id.flag_tv);
    }

    /**
     * For example, the Zhihu hot item layout maps to zhihu_item_parent_layout, and any unmatched
     * layout id yields baidu_item_parent_layout.
     */
    private static int parentId(int layoutId) {
        if (layoutId == R.layout.appwidget_news_card_bili_hot_item) {
            return R.id.bili_item_parent_layout;
        }
        if (layoutId == R.layout.appwidget_news_card_zhihu_hot_item) {
            return R.id.zhihu_item_parent_layout;
        }
        return R.id.baidu_item_parent_layout;
    }
}
