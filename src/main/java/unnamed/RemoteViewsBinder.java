package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the shared chip layouts (comm_remoteviews_chip_left/top/right/bottom): the root,
 * the chip's background, the avatar, the content box and its text.
 */
public final class RemoteViewsBinder {
    public final RemoteContext remoteViews;
    public final RVLinearLayout parentLayout;
    public final RVImageView bgView;
    public final RemoteView headView;
    public final RemoteView headImage;
    public final RVLinearLayout contentLayout;
    public final RemoteView textView;

    /** position: the list row the layout stands for. */
    public RemoteViewsBinder(RemoteContext rv, int position) {
        remoteViews = rv;
        // Every view wraps an id of rv, so all four chip layouts must share these ids.
        parentLayout = new RVLinearLayout(rv, R.id.parent_layout);
        bgView = new RVImageView(rv, R.id.bg_view);
        // headView and headImage are the same RVImageView, so setting one sets the other.
        headView = headImage = new RVImageView(rv, R.id.head_img);
        contentLayout = new RVLinearLayout(rv, R.id.content_layout);
        textView = new RVTextView(rv, R.id.text_view);
    }
}
