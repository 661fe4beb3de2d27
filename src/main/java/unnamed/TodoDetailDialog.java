/*
 * Loads the to-do named by the "id" argument and, if it exists, builds an AlertDialog with three
 * parts: its title as the message, a spinner of the four quadrants titled from the widget's style,
 * and a delete button. A pick or a deletion writes through the dao, then asks the widget named by
 * the serial id argument to redraw. If no row matches, the dialog offers only cancel.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.feature.QuadrantFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * The to-do item the widget row passed ("id"): shows its title, moves it to the quadrant chosen in
 * the spinner and deletes it on request.
 */
public class TodoDetailDialog extends DialogFragment {

    /** A quadrant the item can be moved to, titled as the widget titles it. */
    public static class QuadrantItem {
        public final String title;
        public final int quadrant;

        public QuadrantItem(String title, int quadrant) {
            this.title = title;
            this.quadrant = quadrant;
        }
    }

    /**
     * Filled in onCreateDialog in spinner order, so a spinner position indexes this list directly.
     */
    public final List<QuadrantItem> options = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String serialId = args.getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
        TodoItem item = WidgetTodoDatabase.getInstance().dao().findById(args.getString("id"));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setNegativeButton(android.R.string.cancel, null);
        if (item != null) {
            WidgetStyle style = AppWidgetCenter.get().getWidgetStyle(serialId);
            // The options are built so that list index equals quadrant number (0 right top, 1 left
            // top, 2 left bottom, 3 right bottom). That lets setSelection below take item.quadrant
            // as a position.
            options.add(new QuadrantItem(QuadrantFeature.getRightTopTitle(style), 0));
            options.add(new QuadrantItem(QuadrantFeature.getLeftTopTitle(style), 1));
            options.add(new QuadrantItem(QuadrantFeature.getLeftBottomTitle(style), 2));
            options.add(new QuadrantItem(QuadrantFeature.getRightBottomTitle(style), 3));
            TodoQuadrantAdapter adapter = new TodoQuadrantAdapter(this);
            adapter.setItems(options);
            Spinner spinner = new Spinner(requireContext());
            spinner.setId(android.R.id.list);
            spinner.setAdapter(adapter);
            spinner.setSelection(item.quadrant);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner also reports its initial selection; this check turns that call
                    // into a no-op. For example, an item in quadrant 2 shown at position 2 writes
                    // nothing.
                    if (options.get(position).quadrant != item.quadrant) {
                        item.quadrant = options.get(position).quadrant;
                        // The same item object is changed and then updated, so later picks compare
                        // against the new quadrant.
                        WidgetTodoDatabase.getInstance().dao().update(item);
                        AppWidgetCenter.get().notifyWidget(serialId);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            builder.setMessage(item.title)
                    .setView(spinner)
                    .setPositiveButton("删除", (d, which) -> {
                        WidgetTodoDatabase.getInstance().dao().delete(item);
                        AppWidgetCenter.get().notifyWidget(serialId);
                    });
        }
        return builder.create();
    }
}
