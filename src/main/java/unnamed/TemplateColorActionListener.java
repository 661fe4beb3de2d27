package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.example.raccoon.dialogwidget.app.activity.other.OpenSourceActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature;

/**
 * 按 kind 分发点击事件
 */
public final class TemplateColorActionListener implements View.OnClickListener {
    /**
     * Casts depend on kind. Any kind outside 0 to 5 is treated as an open-source list click.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public TemplateColorActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onVolumeUpClick((AbsCommLaunchFeature) target, (AlertDialog) payload, v);
                break;
            case 1:
                CommAlertDialog.dispatchSecondlyBtnEvent((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
                break;
            case 2:
                CommTemplateColor0Feature commTemplateColor0Feature = (CommTemplateColor0Feature) target;
                WidgetStyle widgetStyle = (WidgetStyle) payload;

                // 0xFFFFFF is used when no color is stored yet. Callback branch 8 must match the
                // DispatchCallback case for this feature.
                int backgroundColor = CommTemplateColor0Feature.loadColor(widgetStyle, 0xFFFFFF);
                new ColorPaletteDialog(commTemplateColor0Feature.getContext(), backgroundColor, new DispatchCallback(commTemplateColor0Feature, 8)).show();
                break;
            case 3:
                DiscoverFragmentAdapter.onWidgetPreviewClick((DiscoverFragmentAdapter) target, (DiscoverMoreWidgetAdapter.WidgetPreviewBean) payload, v);
                break;
            case 4:
                KaoGongTip1Feature.onCheckboxClick((KaoGongTip1Feature) target, (WidgetStyle) payload, v);
                break;
            case 5:
                // Here target is the clicked checkbox and payload the feature, which is the
                // reverse of case 4.
                KaoGongTip3Feature.onCheckChange((CheckBox) target, (KaoGongTip3Feature) payload, v);
                break;
            default:
                OpenSourceActivity.Adapter.onItemClick((OpenSourceActivity) target, (OpenSourceActivity.OpenSourceItem) payload, v);
                break;
        }
    }
}
