/*
 * Radio group listener that switches the template boolean_1 style value between shown and hidden,
 * acting only for type 3.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean1Feature;

public final class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;
    public final AbsVBFeature feature;

    public SettingRadioListener(final AbsVBFeature feature, final int type) {
        this.type = type;
        this.feature = feature;
    }

    /**
     * The style argument is not kept; this form always sets type 3.
     */
    public SettingRadioListener(CommTemplateBoolean1Feature feature, WidgetStyle style) {
        this.type = 3;
        this.feature = feature;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Types other than 3 leave the change unhandled.
        switch (this.type) {
            case 3:
                // Type 3 requires a CommTemplateBoolean1Feature here.
                BaseFragmentFacade baseFragmentFacade4 = (CommTemplateBoolean1Feature) this.feature;
                // template_boolean1_show_rb sends true and template_boolean1_hide_rb sends false;
                // any other id sends nothing.
                if (checkedId == R.id.template_boolean1_show_rb) {
                    baseFragmentFacade4.notifyStyle("boolean_1", true);
                    return;
                } else if (checkedId == R.id.template_boolean1_hide_rb) {
                    baseFragmentFacade4.notifyStyle("boolean_1", false);
                    return;
                } else {
                    return;
                }
        }
    }
}
