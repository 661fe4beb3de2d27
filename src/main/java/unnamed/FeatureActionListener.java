/*
 * Dispatches a click by kind to feature handlers, casting target and payload per case. Kind 3
 * reads the stored template_color_3 value and opens a color palette seeded with it, while kinds 0,
 * 5 and 8 forward the view to static handlers. Any other kind falls through the switch, so the
 * click does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;
import com.jalnezo.widget.time.feature.LifeDateFeature;

/**
 * 按 kind 分发点击事件
 */
public final class FeatureActionListener implements View.OnClickListener {
    /**
     * Casts follow kind.
     */
    public final Object target;
    /**
     * Paired with target, and its runtime type also follows kind.
     */
    public final Object payload;

    public final int kind;

    public FeatureActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onNoActionClick((AbsCommLaunchFeature) target, (AlertDialog) payload, v);
                break;
            case 3:
                CommTemplateColor3Feature commTemplateColor3Feature = (CommTemplateColor3Feature) target;
                WidgetStyle widgetStyle3 = (WidgetStyle) payload;

                // The entry is read with int.class and must come back as a non-null Integer, since
                // the cast and unboxing throw otherwise.
                int iconColorType3 = (Integer) widgetStyle3.get(0xFFFFFF, int.class, "template_color_3");
                // The palette's choice returns through DispatchCallback with code 9 on the same
                // feature.
                new ColorPaletteDialog(commTemplateColor3Feature.getContext(), iconColorType3, new DispatchCallback(commTemplateColor3Feature, 9)).show();
                break;
            case 5:
                KaoGongTip10Feature.onDeleteClick((KaoGongTip10Feature) target, (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) payload, v);
                break;
            case 8:
                LifeDateFeature.onDateClick((LifeDateFeature) target, (WidgetStyle) payload, v);
                break;
        }
    }
}
