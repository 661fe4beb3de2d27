package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

/**
 * The second frame of the three-frame film strip
 * (appwidget_picture_style_3_img_4_layout): the picture (img) between the sprocket
 * holes above (top_layout) and below (bottom_layout).
 */
public final class Image4Holder implements RequestProvider {
    public final int mode;
    public final RemoteContext context;
    public final RVFrameLayout topLayout;
    public final RVImageView img;
    public final RVFrameLayout bottomLayout;

    /**
     * The views are bound by id in the given context, so it must come from the img_4 layout or one
     * with the same ids.
     */
    public Image4Holder(RemoteContext context, int mode) {
        this.mode = mode;
        this.context = context;
        this.topLayout = new RVFrameLayout(context, R.id.top_layout);
        this.img = new RVImageView(context, R.id.img);
        this.bottomLayout = new RVFrameLayout(context, R.id.bottom_layout);
    }

    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
