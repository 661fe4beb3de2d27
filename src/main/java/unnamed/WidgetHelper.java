package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

/**
 * The two images of the background container: one scaled to fit, one cropped to fill.
 */
public final class WidgetHelper {
    /**
     * fitCenterImage is typed as RemoteView, so image methods need a cast. centerCropImage exposes
     * them directly.
     */
    public final RemoteView fitCenterImage;
    public final RVImageView centerCropImage;

    public WidgetHelper(RemoteContext context) {
        this.fitCenterImage = new RVImageView(context, R.id.img_fit_center);
        this.centerCropImage = new RVImageView(context, R.id.img_center_crop);
    }
}
