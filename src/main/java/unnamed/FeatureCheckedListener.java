/*
 * Forwards each radio-group check change, with the checked id, to StardewvalleyShowGiftFeature
 * whatever kind holds, so the feature field must be that subclass or the cast fails.
 */
package unnamed;

import android.widget.RadioGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.widget.stardewvalley.feature.StardewvalleyShowGiftFeature;

public final class FeatureCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final AbsVBFeature feature;

    public FeatureCheckedListener(AbsVBFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            default:
                StardewvalleyShowGiftFeature.onCheckedChanged(
                        (StardewvalleyShowGiftFeature) feature, checkedId);
        }
    }
}
