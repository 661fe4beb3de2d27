package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CommBluetoothTypeIconFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature;
import com.jalnezo.widget.app.box.feature.GridColNumFeature;
import com.jalnezo.widget.sentence.feature.AuthorShowFeature;
import com.jalnezo.widget.usage.stats.feature.AppUsageStatsGridColFeature;
import com.jalnezo.widget.weather.feature.ShowSecondFeature;

public final class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;
    public final AbsVBFeature feature;

    public SettingRadioListener(final AbsVBFeature feature, final int type) {
        this.type = type;
        this.feature = feature;
    }

    /**
     * The style argument is unused; this form always selects the boolean template case, type 3.
     */
    public SettingRadioListener(CommTemplateBoolean1Feature feature, WidgetStyle style) {
        this.type = 3;
        this.feature = feature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.type) {
            case 0:
                BaseFragmentFacade baseFragmentFacade = (AppUsageStatsGridColFeature) this.feature;
                // Any button other than grid_col_rb_0 stores 2 columns, including unknown ids.
                if (checkedId == R.id.grid_col_rb_0) {
                    baseFragmentFacade.notifyStyle("grid_col", 1);
                    return;
                } else {
                    baseFragmentFacade.notifyStyle("grid_col", 2);
                    return;
                }
            case 1:
                BaseFragmentFacade baseFragmentFacade2 = (AuthorShowFeature) this.feature;
                if (checkedId == R.id.show) {
                    baseFragmentFacade2.notifyStyle("author_show", true);
                    return;
                } else if (checkedId == R.id.hide) {
                    baseFragmentFacade2.notifyStyle("author_show", false);
                    return;
                } else {
                    return;
                }
            case 2:
                BaseFragmentFacade baseFragmentFacade3 = (CommBluetoothTypeIconFeature) this.feature;
                // The value comes from the checked button's tag, which must parse as an integer or
                // this throws NumberFormatException.
                baseFragmentFacade3.notifyStyle("bluetooth_type_icon", Integer.valueOf(Integer.parseInt(radioGroup.findViewById(checkedId).getTag().toString())));
                return;
            case 3:
                BaseFragmentFacade baseFragmentFacade4 = (CommTemplateBoolean1Feature) this.feature;
                if (checkedId == R.id.template_boolean1_show_rb) {
                    baseFragmentFacade4.notifyStyle("boolean_1", true);
                    return;
                } else if (checkedId == R.id.template_boolean1_hide_rb) {
                    baseFragmentFacade4.notifyStyle("boolean_1", false);
                    return;
                } else {
                    return;
                }
            case 4:
                GridColNumFeature gridColNumFeature = (GridColNumFeature) this.feature;
                // column count is the 1-based position of the checked button, 3 if none matches
                int col = 0;
                while (true) {
                    if (col >= gridColNumFeature.colValues.length) {
                        col = 3;
                        break;
                    } else if (checkedId == gridColNumFeature.colValues[col]) {
                        col++;
                        break;
                    } else {
                        col++;
                    }
                }
                gridColNumFeature.notifyStyle("quick_col", Integer.valueOf(col));
                return;
            // Every type above 4 is treated as ShowSecondFeature.
            default:
                ShowSecondFeature.onShowSecondChecked((ShowSecondFeature) this.feature, checkedId);
                return;
        }
    }
}
