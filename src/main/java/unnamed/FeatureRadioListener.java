package unnamed;

import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CommSquareFeature;
import com.jalnezo.widget.app.box.feature.AppShapeFeature;
import com.jalnezo.widget.news.feature.RssUpdateRateFeature;
import com.jalnezo.widget.picture.feature.NewImageScaleFeature;

/**
 * One radio listener for several features; type decides which cast applies, so feature must match
 * it.
 */
public final class FeatureRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final AbsVBFeature feature;
    
    public FeatureRadioListener(final AbsVBFeature feature, final int type) {
        this.type = type;
        this.feature = feature;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        switch (this.type) {
            case 0: {
                AppShapeFeature.onShapeChecked((AppShapeFeature)this.feature, n);
                return;
            }
            case 1: {
                final CommSquareFeature commSquareFeature = (CommSquareFeature)this.feature;
                if (n == R.id.normal_rb) {
                    commSquareFeature.postNotifyStyle("shape_type", Boolean.valueOf(false));
                }
                else if (n == R.id.square_rb) {
                    commSquareFeature.postNotifyStyle("shape_type", Boolean.valueOf(true));
                }
                return;
            }
            case 2: {
                final NewImageScaleFeature newImageScaleFeature = (NewImageScaleFeature)this.feature;
                if (n == R.id.fit_center_rb) {
                    // The scale is stored as the ScaleType ordinal, so reordering that enum would
                    // change the meaning of saved values.
                    newImageScaleFeature.notifyStyle("picture_scale", Integer.valueOf(ImageView.ScaleType.FIT_CENTER.ordinal()));
                }
                else if (n == R.id.center_crop_rb) {
                    newImageScaleFeature.notifyStyle("picture_scale", Integer.valueOf(ImageView.ScaleType.CENTER_CROP.ordinal()));
                }
                return;
            }
            // Every type other than 0, 1 and 2 is treated as the RSS update rate.
            default: {
                final RssUpdateRateFeature rssUpdateRateFeature = (RssUpdateRateFeature)this.feature;
                if (n == R.id.rb_0) {
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", Integer.valueOf(0));
                }
                else if (n == R.id.rb_1) {
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", Integer.valueOf(1));
                }
                else if (n == R.id.rb_2) {
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", Integer.valueOf(2));
                }
                else if (n == R.id.rb_manual) {
                    // Manual update is stored as -1; rb_0 to rb_2 store 0 to 2.
                    rssUpdateRateFeature.notifyStyle("rss_update_rate", Integer.valueOf(-1));
                }
                return;
            }
        }
    }
}
