/*
 * Radio group listener that turns the square-shape choice into a style update on the feature it
 * wraps, acting only when built with type 1.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CommSquareFeature;

public final class FeatureRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final AbsVBFeature feature;
    
    public FeatureRadioListener(final AbsVBFeature feature, final int type) {
        this.type = type;
        this.feature = feature;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        // Any type other than 1 ignores the change.
        switch (this.type) {
            case 1: {
                // Type 1 requires the feature to be a CommSquareFeature, else this cast throws.
                final CommSquareFeature commSquareFeature = (CommSquareFeature)this.feature;
                if (checkedId == R.id.normal_rb) {
                    // normal_rb posts shape_type false and square_rb posts true; other ids post
                    // nothing.
                    commSquareFeature.postNotifyStyle("shape_type", Boolean.valueOf(false));
                }
                else if (checkedId == R.id.square_rb) {
                    commSquareFeature.postNotifyStyle("shape_type", Boolean.valueOf(true));
                }
                return;
            }
        }
    }
}
