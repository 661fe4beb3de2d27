/*
 * Wraps each view id of the style-9 time card layout in a typed wrapper over one remote context.
 * Callers then set backgrounds, shapes and clock texts through named fields instead of raw ids.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextClock;

/**
 * The views of the desktop time card (style 9): its background, the square shape, and the clock
 * texts (time, weekday, day, month, year, am/pm) the home screen keeps ticking.
 */
public final class CardStyle9Binding {
    /**
     * Every wrapper below is built on this same context, so changes made through any field go into
     * one shared set of remote views.
     */
    public final RemoteContext remoteViews;
    public final RVImageView shapeImage;
    public final RVFrameLayout bgLayout;
    /**
     * shapeImage and shapeView are both image wrappers but over different ids, shape_image and
     * shape_view, so choose the field by its id when editing the card.
     */
    public final RVImageView shapeView;
    public final RVRelativeLayout gravityLayout;
    public final RVTextClock nameTv;
    public final RVTextClock subTv;
    public final RVTextClock dayNumTv;
    public final RVTextClock dayTv;
    public final RVTextClock detailTv;
    public final RVTextClock extraTv;
    public final RVFrameLayout emptyLayout;

    public CardStyle9Binding(RemoteContext rv) {
        remoteViews = rv;
        shapeImage = new RVImageView(rv, R.id.shape_image);
        bgLayout = new RVFrameLayout(rv, R.id.bg_layout);
        shapeView = new RVImageView(rv, R.id.shape_view);
        gravityLayout = new RVRelativeLayout(rv, R.id.gravity_layout);
        // All six text fields use the clock wrapper rather than a plain text view, so a new text
        // field for this card needs the same wrapper type.
        nameTv = new RVTextClock(rv, R.id.name_tv);
        subTv = new RVTextClock(rv, R.id.sub_tv);
        dayNumTv = new RVTextClock(rv, R.id.day_num_tv);
        dayTv = new RVTextClock(rv, R.id.day_tv);
        detailTv = new RVTextClock(rv, R.id.detail_tv);
        extraTv = new RVTextClock(rv, R.id.extra_tv);
        emptyLayout = new RVFrameLayout(rv, R.id.empty_layout);
    }
}
