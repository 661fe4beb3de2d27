package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantSpinnerItem2Binding;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantSpinnerItemBinding;

public final class TodoQuadrantAdapter extends BindingListAdapter<TodoDetailDialog.QuadrantItem, AppwidgetTodoQuadrantSpinnerItemBinding>{
    
    public final TodoDetailDialog host;

    public TodoQuadrantAdapter(TodoDetailDialog host) {
        this.host = host;
    }

    @Override
    public final void assign(int position, Object item0, ViewBinding viewRoot) {
        TodoDetailDialog.QuadrantItem item = (TodoDetailDialog.QuadrantItem) item0;
        AppwidgetTodoQuadrantSpinnerItemBinding view = (AppwidgetTodoQuadrantSpinnerItemBinding) viewRoot;
        view.title.setText(item.title);
        view.title.setTextColor(QuadrantWidget.getColor(item.quadrant));
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Calls super.getView directly, so drop-down rows use the base class's rows rather than
        // the override below.
        return super.getView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // position must lie within host.options, and the cast assumes each entry is a
        // QuadrantItem.
        TodoDetailDialog.QuadrantItem item = (TodoDetailDialog.QuadrantItem) host.options.get(position);
        // Inflates from the host's layout inflater with no parent, so convertView is never reused
        // and each call allocates a new view.
        AppwidgetTodoQuadrantSpinnerItem2Binding view = AppwidgetTodoQuadrantSpinnerItem2Binding.inflate(host.getLayoutInflater());
        view.title.setText(item.title);
        view.title.setTextColor(QuadrantWidget.getColor(item.quadrant));
        view.allow.setColorFilter(QuadrantWidget.getColor(item.quadrant));
        return view.getRoot();
    }
}
