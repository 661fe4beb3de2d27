/*
 * Click listener for check-in items, a dialog's first button and the template color 2 picker,
 * choosing the action by kind and casting target and extra to match; kinds other than 1, 2 and 4
 * do nothing.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity$onCreate$adapter$1;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

/**
 * View internal click action callback holder.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /** 目标实例 */
    public final Object target;
    /** 类型 */
    public final int kind;
    /** 额外数据 */
    public final Object extra;

    public ViewClickHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                CheckInManagerActivity$onCreate$adapter$1.onItemClick((CheckInManagerActivity) this.target, (CheckInItem) this.extra, view);
                break;
            }
            case 2: {
                CommAlertDialog dialog = (CommAlertDialog) this.target;
                CommAlertDialog.dispatchFirstBtnEvent(dialog, (CommAlertDialog.ButtonClickListener) this.extra, view);
                break;
            }
            case 4: {
                CommTemplateColor2Feature facade = (CommTemplateColor2Feature) this.target;
                WidgetStyle style = (WidgetStyle) this.extra;
                // Reads template_color_2 as an int, passing 0xffffff as the default, and opens the
                // palette on that color; the pick is delivered to a DelegatingViewCallback of kind
                // 5 wrapping the same feature.
                int color = style.get(0xffffff, int.class, "template_color_2");
                DelegatingViewCallback onColorPickedListener = new DelegatingViewCallback(facade, 5);
                new ColorPaletteDialog(facade.getContext(), color, onColorPickedListener).show();
                break;
            }
        }
    }
}
