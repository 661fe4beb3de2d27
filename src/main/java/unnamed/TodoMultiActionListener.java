/*
 * Dispatches a click by kind. Kind 1 goes to the dialog's first-button handler, kind 4 goes to the
 * favorite adapter's widget click, and every other value saves the design and closes it. The save
 * path returns the widget serial id as an OK result, notifies AppWidgetCenter about that widget,
 * removes the task and shows a success toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetItem;


/**
 * 按 kind 分发点击事件
 */
public final class TodoMultiActionListener implements View.OnClickListener {
    /**
     * Must match the cast for kind, or the click throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public TodoMultiActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                CommAlertDialog.dispatchFirstBtnClick((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
                break;
            case 4:
                FavoriteFragmentAdapter.onWidgetClick((FavoriteFragmentAdapter) target, (WidgetItem) payload, v);
                break;
            default:
                WidgetDesignActivity activity = (WidgetDesignActivity) target;
                CommDesignViewModel.Data data = (CommDesignViewModel.Data) payload;
                // 保存并关闭
                activity.viewModel.saveOrFavorite();
                Intent intent = new Intent();
                intent.putExtra("_widget_serial_id", data.widgetSerialId);
                // Set before finishing so that the launching activity receives the serial id.
                activity.setResult(Activity.RESULT_OK, intent);

                // Uses the same serial id as the result extra, so the caller and the notification
                // refer to one widget.
                AppWidgetCenter.get().notifyWidget(data.widgetSerialId);
                activity.finishAndRemoveTask();
                activity.toast(R.string.save_success);
                break;
        }
    }
}
