/*
 * Dispatches a click by kind, casting target and payload per case. Kind 2 opens a color palette
 * seeded from the color feature, and kinds 0, 4 and 6 forward the view to static handlers. Any
 * other kind falls through the switch, so the click is ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;

/**
 * 按 kind 分发点击事件
 */
public final class TemplateTextActionListener implements View.OnClickListener {
    /**
     * Its type follows kind. For kind 6 target is the CheckBox and payload the feature, the
     * reverse of the other cases.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public TemplateTextActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onVolumeDownClick((AbsCommLaunchFeature) target, (AlertDialog) payload, v);
                break;
            case 2:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) target;
                WidgetStyle widgetStyle = (WidgetStyle) payload;

                int backgroundColor = CommBgColorFeature.loadColor(widgetStyle, 0xFFFFFF);
                // The palette's choice returns through DispatchCallback with code 6 on the same
                // feature.
                new ColorPaletteDialog(commBgColorFeature.getContext(), backgroundColor, new DispatchCallback(commBgColorFeature, 6)).show();
                break;
            case 4:
                DiscoverFragmentAdapter.onGroupClick((DiscoverFragmentAdapter) target, (DiscoverFragmentAdapter.GroupBean) payload, v);
                break;
            case 6:
                KaoGongTip10Feature.togglePickQuestion((CheckBox) target, (KaoGongTip10Feature) payload, v);
                break;
        }
    }
}
