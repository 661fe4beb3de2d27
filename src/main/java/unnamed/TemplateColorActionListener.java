/*
 * Dispatches a click by kind, casting target and payload per case. Kinds 0, 1 and 3 forward the
 * clicked view to static handlers on a launch feature, a dialog and the discover adapter. Kind 2
 * loads a color through the template feature and opens a color palette seeded with it. Every other
 * kind, negatives included, is treated as an open-source list item click.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.example.raccoon.dialogwidget.app.activity.other.OpenSourceActivity;

/**
 * 按 kind 分发点击事件
 */
public final class TemplateColorActionListener implements View.OnClickListener {
    /**
     * Must match the cast for kind, or onClick throws ClassCastException.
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

                // The loaded color seeds the palette, and its choice returns through
                // DispatchCallback with code 8 on the same feature.
                int backgroundColor = CommTemplateColor0Feature.loadColor(widgetStyle, 0xFFFFFF);
                new ColorPaletteDialog(commTemplateColor0Feature.getContext(), backgroundColor, new DispatchCallback(commTemplateColor0Feature, 8)).show();
                break;
            case 3:
                DiscoverFragmentAdapter.onWidgetPreviewClick((DiscoverFragmentAdapter) target, (DiscoverMoreWidgetAdapter.WidgetPreviewBean) payload, v);
                break;
            default:
                // Gets the activity itself as target, not an adapter instance, even though the
                // handler sits on the Adapter class.
                OpenSourceActivity.Adapter.onItemClick((OpenSourceActivity) target, (OpenSourceActivity.OpenSourceItem) payload, v);
                break;
        }
    }
}
