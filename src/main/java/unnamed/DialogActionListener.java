/*
 * Shared handler for dialog buttons and choice lists, chosen by kind, with target and extra cast
 * to match it. Kind 0 adds a to-do from CalendarTodoActivity's input dialog, kind 1 deletes a
 * background picture file, and any other kind goes to MainFavoriteFragment; item and choice clicks
 * go to SettingsActivity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetEntry;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.io.File;

public final class DialogActionListener implements CommAlertDialog.ButtonClickListener, ChoiceListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogActionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (kind) {
            case 0: {
                CalendarTodoActivity that = (CalendarTodoActivity) target;
                CommAlertDialog inputDialog = (CommAlertDialog) extra;
                String text = inputDialog.getEditText().getText().toString();
                // Empty input only shows a hint toast; nothing is stored and the dialog stays
                // open.
                if (!TextUtils.isEmpty(text)) {
                    com.jalnezo.widget.todo.db.entities.ToDoItem item = new ToDoItem();
                    item.serialId = that.getWidgetSerialId();
                    item.title = text;
                    // The new item takes the day shown by the activity, status 0 for not done, and
                    // the current time as its creation time.
                    item.calendarTime = that.time;
                    item.status = 0;
                    item.createTime = System.currentTimeMillis();
                    WidgetTodoDatabase.getInstance().todoDao().insert(item);

                    that.toast(R.string.save_success);
                    // The input is cleared but the dialog is not dismissed, so several to-dos can
                    // be added in a row.
                    inputDialog.getEditText().setText("");
                    TodoListAdapter todoAdapter = that.todoAdapter;
                    // Reload runs after the insert so the list picks up the new row; the widget is
                    // then told to refresh for the same serial id.
                    todoAdapter.reload(that.time, that.getWidgetSerialId());
                    todoAdapter.notifyDataSetChanged();

                    AppWidgetCenter.get().notifyWidget(that.getWidgetSerialId());
                } else {
                    that.toast(R.string.please_input_context);
                }
                break;
            }
            case 1: {
                CommBgPictureFeature that = (CommBgPictureFeature) target;
                File bgPictureFile = (File) extra;

                // Deletion failures are only printed, so the style refresh and dismiss below still
                // run.
                try {
                    if (bgPictureFile.exists()) {
                        // 删除背景图片
                        bgPictureFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                that.notifyStyle();
                dialog.dismiss();
                break;
            }
            default:
                MainFavoriteFragment.onFavoriteClick((MainFavoriteFragment) target, (WidgetEntry) extra, dialog, view);
        }
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        onChoiceSelected(item, view, position);
    }

    @Override
    public void onChoiceSelected(Object object, View view, int position) {
        // Casts target to SettingsActivity and extra to a string array whatever the kind, so only
        // listeners built for settings choices may receive item clicks.
        SettingsActivity.handleChoice((SettingsActivity) target, (String[]) extra, view, (String) object, position);
    }
}
