/*
 * Handles view clicks for several screens through one listener, choosing the action by kind and
 * casting target and extra to the types that action needs. Kinds 1 to 5 delete a to-do item, open
 * a check-in item menu or a clock format dialog, forward a dialog title-button click, or open a
 * font color palette. Every other kind falls to the default branch, which treats target as
 * WidgetDesignActivity and extra as PopupWindow and asks the user to confirm a widget reset.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity$onCreate$adapter$1;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.clock.feature.ClockTextFormatFeature;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

/**
 * Click action callback holder.
 */
public final class ClickActionHandler implements View.OnClickListener {
    /** 目标实例 */
    public final Object target;
    /** 额外数据 */
    public final Object extra;
    /** 类型 */
    public final int kind;

    public ClickActionHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                TodoListAdapter adapter = (TodoListAdapter) this.target;
                ToDoItem toDoItem = (ToDoItem) this.extra;
                // The row is deleted from the database first, then the same item is dropped from
                // the adapter by serialId so the list matches what is stored, and only after
                // notifyDataSetChanged is the widget held by the adapter refreshed.
                WidgetTodoDatabase.getInstance().todoDao().delete(toDoItem);
                // 移除被删除的项
                adapter.removeBySerialId(toDoItem.serialId);
                adapter.notifyDataSetChanged();
                // 通知刷新布局
                AppWidgetCenter.get().notifyWidget(adapter.widget);
                break;
            }
            case 2: {
                CheckInManagerActivity$onCreate$adapter$1.onItemMenuClick((CheckInManagerActivity) this.target, (CheckInItem) this.extra, view);
                break;
            }
            case 3: {
                ClockTextFormatFeature.showFormatDialog((ClockTextFormatFeature) this.target, (WidgetStyle) this.extra, view);
                break;
            }
            case 4: {
                CommAlertDialog dialog = (CommAlertDialog) this.target;
                CommAlertDialog.dispatchTitleBtnClick(dialog, (CommAlertDialog.ButtonClickListener) this.extra, view);
                break;
            }
            case 5: {
                CommFontColorFeature feature = (CommFontColorFeature) this.target;
                WidgetStyle style = (WidgetStyle) this.extra;
                // The palette opens on the style's current font color at index 0 and reports the
                // picked color to a ChoiceCallback of kind 5 wrapping the same feature.
                new ColorPaletteDialog(feature.getContext(), CommFontColorFeature.getFontColor(style, 0), new ChoiceCallback(feature, 5)).show();
                break;
            }
            default: {
                WidgetDesignActivity activity = (WidgetDesignActivity) this.target;
                PopupWindow popupWindow = (PopupWindow) this.extra;
                // The popup is dismissed before the confirmation dialog is built; cancel is routed
                // to ResponseClickRouter kind 20 and reset to DelegatingCallback kind 13 on the
                // activity.
                popupWindow.dismiss();
                // 显示确认对话框
                new CommAlertDialog(activity, false)
                        .setTitleText(R.string.reset_widget_config)
                        .setMsgText(R.string.reset_widget_config_tip)
                        .setFirstBtnText(R.string.cancel)
                        .setFirstBtnOnClickEvent(new ResponseClickRouter(20))
                        .setSecondlyBtnText(R.string.reset)
                        .setSecondlyBtnOnClickEvent(new DelegatingCallback(activity, 13))
                        .show();
                break;
            }
        }
    }
}
