package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.dialog.DialogWrapper;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommChooseWorkTimeFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetItem;
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip4Feature;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.random.feature.SetRandomNumFeature;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import java.util.ArrayList;

/**
 * 按 kind 分发点击事件
 */
public final class TodoMultiActionListener implements View.OnClickListener {
    /**
     * target and payload are typed only by kind. Each case casts them, so a mismatched pairing
     * fails with a ClassCastException on click, not when the listener is built.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    /**
     * kind picks the switch branch. Any value other than 0 to 8 falls through to the default
     * save-and-close branch.
     */
    public TodoMultiActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onLaunchOptionClick((AbsCommLaunchFeature) target, (AlertDialog) payload, v);
                break;
            case 1:
                CommAlertDialog.dispatchFirstBtnClick((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
                break;
            case 2:
                CommChooseWorkTimeFeature.onChooseTimeClick((CommChooseWorkTimeFeature) target, (WidgetStyle) payload, v);
                break;
            case 3:
                // 待办多行添加
                DialogWrapper wrapper = (DialogWrapper) target;
                // action holds the host fragment as its target and the text-input dialog wrapper
                // as its payload, which are separate from the wrapper whose button was clicked.
                TodoInputAction action = (TodoInputAction) payload;
                Button secondlyBtn = wrapper.binding.secondlyBtn;
                ActivityHostFragment host = (ActivityHostFragment) action.target;
                DialogWrapper inputWrapper = (DialogWrapper) action.payload;
                String content = inputWrapper.binding.txtEt.getText().toString();
                // Empty lines are skipped, so "a\n\nb" yields two items. A line of only spaces is
                // kept, because TextUtils.isEmpty does not trim.
                String[] lines = content.split("\n");
                ArrayList<ToDoItemBean> list = new ArrayList<>();
                for (String line : lines) {
                    if (TextUtils.isEmpty(line))
                        continue;
                    ToDoItemBean bean = new ToDoItemBean();
                    bean.setTitle(line);
                    // Every line gets its own id and creation time, so items added in one batch
                    // stay distinct.
                    bean.setId(CacheFileNames.newId());
                    bean.setCreateTime(System.currentTimeMillis());
                    list.add(bean);
                }

                // The limit is checked after empty lines are dropped. 30 non-empty lines are all
                // saved, and 31 reject the whole batch. Nothing is ever saved in part.
                if (list.size() == 0) {
                    host.toast(R.string.please_input_context);
                } else if (list.size() > 30) {
                    host.toast(R.string.appwidget_todo_multiline_max_tips);
                } else {
                    // Items are inserted before notifyWidget so the widget redraws with them. The
                    // input dialog closes only on success, so after either warning toast the text
                    // stays in place for editing.
                    ListTodoWidget.TodoStoreTool.insert(host.getWidgetStore(), list);
                    host.toast(R.string.save_success);
                    host.notifyWidget();
                    inputWrapper.dialog.dismiss();
                }
                break;
            case 4:
                FavoriteFragmentAdapter.onWidgetClick((FavoriteFragmentAdapter) target, (WidgetItem) payload, v);
                break;
            case 5:
                KaoGongTip3Feature.onCheckboxClick((KaoGongTip3Feature) target, (WidgetStyle) payload, v);
                break;
            case 6:
                KaoGongTip4Feature.onCheckboxClick((KaoGongTip4Feature) target, (WidgetStyle) payload, v);
                break;
            case 7:
                MuYuColorFeature.onColorClick((MuYuColorFeature) target, (WidgetStyle) payload, v);
                break;
            case 8:
                SetRandomNumFeature.onSetNumClick((SetRandomNumFeature) target, (WidgetStyle) payload, v);
                break;
            default:
                // Default branch: target must be the design activity and payload its view model
                // data.
                WidgetDesignActivity activity = (WidgetDesignActivity) target;
                CommDesignViewModel.Data data = (CommDesignViewModel.Data) payload;
                // 保存并关闭
                activity.viewModel.saveOrFavorite();
                Intent intent = new Intent();
                intent.putExtra("_widget_serial_id", data.widgetSerialId);
                activity.setResult(Activity.RESULT_OK, intent);

                // The widget with this serial id is refreshed with the saved style before the task
                // is removed.
                AppWidgetCenter.get().notifyWidget(data.widgetSerialId);
                activity.finishAndRemoveTask();
                activity.toast(R.string.save_success);
                break;
        }
    }
}
