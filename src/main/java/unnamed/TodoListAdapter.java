package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The to-dos of one day (calendar time) on one widget, read from todo_item; a row's box marks the
 * to-do done, its delete button deletes it (ClickActionHandler 1). The empty text shows while the
 * day has none.
 */
public final class TodoListAdapter extends RecyclerView.Adapter<TodoListAdapter.Holder> {
    private final TextView emptyView;
    /** The widget's serial id. */
    public final String widget;
    /**
     * The day shown, kept so that removeBySerialId reloads the same day.
     */
    private long time;
    private List<ToDoItem> items = new ArrayList<>();

    public TodoListAdapter(RecyclerView list, TextView emptyView, String serialId, long time) {
        this.emptyView = emptyView;
        this.widget = serialId;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        reload(time, serialId);
    }

    /**
     * Replaces the rows with those of serialId on that day. The store is read on the calling
     * thread.
     */
    public void reload(long time, String serialId) {
        this.time = time;
        items = WidgetTodoDatabase.getInstance().todoDao().getItemsBySerialAndCalendar(time, serialId);
        // The empty text follows every reload. It shows exactly when the day has no rows.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appwidget_todo_item_calendar_todo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ToDoItem item = items.get(position);
        // The old listener is cleared first. Otherwise setChecked on a recycled row would fire the
        // previous to-do's listener and change that to-do's status.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.title);
        // Only status 1 shows as done. Every other value shows unchecked.
        holder.checkBox.setChecked(item.status == 1);
        holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(item, 0));
        // The delete handler is given this adapter so that it can reload the list afterwards.
        holder.deleteImg.setOnClickListener(new ClickActionHandler(1, this, item));
    }

    /** The day's rows of this widget read again from the store, so those deleted leave the list. */
    public void removeBySerialId(String serialId) {
        reload(time, serialId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final View deleteImg;

        Holder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.todo_cb);
            deleteImg = view.findViewById(R.id.todo_delete_img);
        }
    }
}
