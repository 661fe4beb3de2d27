package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageButton;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The views of the chip counter's layouts (avatar left, right, top or bottom): the chip's
 * background, the count, the avatar (its box is the avatar itself) and the two buttons.
 */
public final class ChipRemoteBinding {
    public final RVRelativeLayout root;
    public final RVImageView chipBgImg;
    public final RVTextView contentTv;
    public final RVImageButton headContainer;
    public final RVImageButton upBtn;
    public final RVImageButton downBtn;

    /**
     * Every layout variant carries the same view ids, so one binding serves whichever layout rv
     * was built from.
     */
    public ChipRemoteBinding(RemoteContext rv) {
        root = new RVRelativeLayout(rv, R.id.parent_layout);
        chipBgImg = new RVImageView(rv, R.id.chip_bg_img);
        contentTv = new RVTextView(rv, R.id.content_tv);
        // This is an image button, so the avatar itself can take a click.
        headContainer = new RVImageButton(rv, R.id.head_img);
        upBtn = new RVImageButton(rv, R.id.up_btn);
        downBtn = new RVImageButton(rv, R.id.down_btn);
    }
}
