package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the block counter's layout: its background block, the title (tapped to count up)
 * and the number (tapped to count down).
 */
public final class BlockViews {
    public final RemoteContext remoteViews;
    public final RVImageView bgImage;
    public final RVTextView titleTv;
    public final RVTextView countNumTv;

    /** position: the list row the layout stands for, 0 for a widget of its own. */
    public BlockViews(RemoteContext rv, int position) {
        remoteViews = rv;
        // Each view wraps an id of rv's layout, so rv must hold block_bg_img, title_tv and
        // count_num_tv.
        bgImage = new RVImageView(rv, R.id.block_bg_img);
        titleTv = new RVTextView(rv, R.id.title_tv);
        countNumTv = new RVTextView(rv, R.id.count_num_tv);
    }
}
