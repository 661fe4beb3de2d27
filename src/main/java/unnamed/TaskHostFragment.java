package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import java.util.UUID;

/**
 * Adds a to-do item to the quadrant the widget passed ("quadrant", 0 when the add button was
 * tapped) of the widget that launched it, then refreshes that widget.
 */
public class TaskHostFragment extends DialogFragment implements DismissTarget {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        // A view id lets the framework save and restore the typed text when the dialog is
        // recreated.
        input.setId(android.R.id.edit);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.appwidget_todo_add_todo)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> add(input.getText().toString()))
                .create();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    private void add(String title) {
        // Whitespace-only input such as "   " is dropped before any database write.
        if (title.trim().isEmpty()) {
            return;
        }
        Bundle args = requireArguments();
        String serialId = args.getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
        TodoItem item = new TodoItem();
        // A random UUID string keys the row, so two items with the same title stay distinct.
        item.id = UUID.randomUUID().toString();
        item.serialId = serialId;
        // A missing "quadrant" argument falls back to 0.
        item.quadrant = args.getInt("quadrant", 0);
        item.title = title;
        item.createTime = System.currentTimeMillis();
        WidgetTodoDatabase.getInstance().dao().insert(item);
        // The widget is notified only after the insert, so its redraw reads the new row.
        AppWidgetCenter.get().notifyWidget(serialId);
    }
}
