package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

/** The to-do item the widget row passed ("id"): shows its title and deletes it on request. */
public class TodoDetailDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String serialId = args.getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
        TodoItem item = WidgetTodoDatabase.getInstance().dao().findById(args.getString("id"));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setNegativeButton(android.R.string.cancel, null);
        if (item != null) {
            builder.setMessage(item.title)
                    .setPositiveButton("删除", (d, which) -> {
                        WidgetTodoDatabase.getInstance().dao().delete(item);
                        AppWidgetCenter.get().notifyWidget(serialId);
                    });
        }
        return builder.create();
    }
}
