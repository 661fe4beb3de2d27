package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CommSortFeature;
import com.jalnezo.widget.app.box.feature.AppListShowTypeFeatureView;
import com.jalnezo.widget.app.box.feature.GridRowNumFeature;
import com.jalnezo.widget.interesting.feature.AirConditionModeFeature;
import com.jalnezo.widget.stardewvalley.feature.StardewvalleyShowGiftFeature;

/**
 * One listener class shared by several features; kind picks the branch, and feature must be the
 * type that branch casts to.
 */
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
            case 0:
                AirConditionModeFeature.onCheckedChanged(
                        (AirConditionModeFeature) feature, group, checkedId);
                return;
            case 1:
                AppListShowTypeFeatureView.onCheckedChanged(
                        (AppListShowTypeFeatureView) feature, group, checkedId);
                return;
            case 2: {
                CommSortFeature sortFeature = (CommSortFeature) feature;
                // Any checked id other than asc or desc sends no update.
                if (checkedId == R.id.asc) {
                    sortFeature.notifyStyle("comm_sort", Boolean.TRUE);
                } else if (checkedId == R.id.desc) {
                    sortFeature.notifyStyle("comm_sort", Boolean.FALSE);
                }
                return;
            }
            case 3: {
                GridRowNumFeature rowNumFeature = (GridRowNumFeature) feature;
                // Turns the checked id into a 1-based row count. For example, a match at index 0
                // gives 1 and a match at index 2 gives 3. If nothing matches, the count falls back
                // to 3.
                int i = 0;
                while (true) {
                    int[] ints = rowNumFeature.rowNums;
                    if (i >= ints.length) {
                        i = 3;
                        break;
                    }
                    if (checkedId == ints[i]) {
                        ++i;
                        break;
                    }
                    ++i;
                }
                rowNumFeature.notifyStyle("quick_row", Integer.valueOf(i));
                return;
            }
            default:
                StardewvalleyShowGiftFeature.onCheckedChanged(
                        (StardewvalleyShowGiftFeature) feature, checkedId);
        }
    }
}
