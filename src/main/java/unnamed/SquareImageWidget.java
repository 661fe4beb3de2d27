/*
 * Sets up a square image widget's remote view. It takes the background radius from the style and
 * picks one of two image views, fit-center or center-crop, then can show the chosen view and hide
 * the other.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.feature.CommSquareFeature;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

public final class SquareImageWidget extends RemoteContext {

    public final WidgetHelper helper;
    public final RVImageView imageView;
    public final int imageViewId;

    public SquareImageWidget(WidgetRenderParams params, boolean preferFit, boolean updateVisibility) {
        // The style's bg_radius integer indexes RadiusOptions.byRadius, so a value outside that
        // array throws.
        super(params, RadiusOptions.byRadius[(Integer) params.style.get(15, int.class, "bg_radius")]);
        this.helper  = new WidgetHelper(this);

        WidgetStyle style = params.style;
        boolean fitCenter = CommSquareFeature.isFitCenter(style, preferFit);
        boolean oldSdk = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
        // Below Android S the fit-center view is always used and the feature's choice is ignored.
        if (oldSdk) {
            imageViewId = R.id.img_fit_center;
            imageView = (RVImageView) helper.fitCenterImage;
        } else if (fitCenter) {
            imageViewId = R.id.img_fit_center;
            imageView = (RVImageView) helper.fitCenterImage;
        } else {
            imageViewId = R.id.img_center_crop;
            imageView = helper.centerCropImage;
        }
        // Exactly one of the two image views ends up visible, the one that matches imageViewId.
        if (updateVisibility) {
            setViewVisibility(R.id.img_center_crop, imageViewId == R.id.img_center_crop ? View.VISIBLE : View.GONE);
            setViewVisibility(R.id.img_fit_center, imageViewId == R.id.img_fit_center ? View.VISIBLE : View.GONE);
        }


    }
}
