package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialogBuilder;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoActivityCalendarTodoBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarTodoActivity extends BaseVBActivity<AppwidgetTodoActivityCalendarTodoBinding> implements Toolbar.OnMenuItemClickListener {
    public long time;
    public TodoListAdapter todoAdapter;

    @Override
    public final void onInit() {
        ActivityStyleHelper.Companion.INSTANCE.applyStyle(getActivity(), true);
        // -1 is the fallback passed to getExtra and marks a missing time.
        this.time = (Long) getExtras().getExtra(-1L, long.class, "time");
        if (time == -1) {
            CommAlertDialogBuilder builder = new CommAlertDialogBuilder(getActivity());
            CommAlertDialog dialog = builder.dialog;
            dialog.setTitleText(R.string.tips);
            dialog.setMsgText(R.string.data_exception_please_redo);
            dialog.setSecondlyBtnText(R.string.exit);
            dialog.setSecondlyBtnOnClickEvent(new DelegatingCallback(builder, 11));
            dialog.show();
            return;
        }

        this.todoAdapter = new TodoListAdapter(vb.todoList, vb.emptyTv, getWidgetSerialId(), time);
        vb.todoList.setAdapter(todoAdapter);

        // This local shadows the field; the date is formatted from this.time as year-month-day
        // with the default locale.
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(new Date(this.time));
        vb.toolbar.setTitle(time);
        vb.toolbar.setOnMenuItemClickListener(this);
        if (getActivity() != null)
            getActivity().getMenuInflater().inflate(R.menu.appwidget_todo_calendar_menu, vb.toolbar.getMenu());
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.calendar_todo_add) {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText(R.string.appwidget_todo_add_todo);
            dialog.showEditText(true);
            dialog.setFirstBtnText(R.string.cancel);
            dialog.setFirstBtnOnClickEvent(new ResponseClickRouter(8));
            dialog.setSecondlyBtnText(R.string.add);
            dialog.setSecondlyBtnOnClickEvent(new DialogActionListener(0, this, dialog));
            dialog.show();
            AppUtils.showKeyboard(dialog.getEditText());
        }
        return true;
    }
}
