/*
 * Dispatches a click by kind, casting target and payload per case. Kinds 1 and 5 forward the view
 * to static handlers, and kind 2 opens a color palette seeded from the template feature, with
 * ColorChangeCallback code 8. Any other kind saves the design, returns an add_to_fav result with
 * the widget serial id, closes the task and reports the widget id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.sdk.WidgetItem;

/**
 * 按 kind 分发点击事件
 */
public final class TemplateEditActionListener implements View.OnClickListener {
    /**
     * Must match the cast for kind, or the click throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public TemplateEditActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                CommAlertDialog.dispatchSecondlyBtnClick((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
                break;
            case 2:
                CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature) target;
                WidgetStyle widgetStyle = (WidgetStyle) payload;

                new ColorPaletteDialog(commTemplateColor1Feature.getContext(), CommTemplateColor1Feature.loadColor(widgetStyle, 0xFFFFFF), new ColorChangeCallback(commTemplateColor1Feature, 8)).show();
                break;
            case 5:
                FavoriteFragmentAdapter.onWidgetActionClick((FavoriteFragmentAdapter) target, (WidgetItem) payload, v);
                break;
            default:
                WidgetDesignActivity activity = (WidgetDesignActivity) target;
                CommDesignViewModel.Data data = (CommDesignViewModel.Data) payload;
                // 保存并加入收藏
                activity.viewModel.saveOrFavorite();
                // In the extras, _type marks the favorite action and _widget_serial_id names the
                // saved widget.
                Intent intent = new Intent();
                intent.putExtra("_type", "add_to_fav");
                intent.putExtra("_widget_serial_id", data.widgetSerialId);
                // Set before finishing so that the launching activity receives the result.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finishAndRemoveTask();
                // Still runs after finishAndRemoveTask, which only schedules teardown and does not
                // stop this method.
                activity.reporter.reportFavoriteWidgetId(data.widgetInfo.widgetId);
                break;
        }
    }
}
