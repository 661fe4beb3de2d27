/*
 * Keeps its own copy of the items. For each row it inflates a binding of the subclass's binding
 * type by reflection, then lets the subclass fill it through assign.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.viewbinding.ViewBinding;

import com.dalsatec.core.activity.BaseVBActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter (spinners, list views) whose rows are the view binding VB (the type argument of
 * the subclass), filled by assign from the item at their position.
 */
public abstract class BindingListAdapter<T, VB extends ViewBinding> extends BaseAdapter {
    private final List<T> items = new ArrayList<>();

    public abstract void assign(int position, Object item, ViewBinding vb);

    /**
     * Copies the list, so later changes to the caller's list are not seen until setItems is called
     * again. A null list throws.
     */
    public void setItems(List<? extends T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names whatever item currently sits at that row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewBinding vb;
        try {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it. The adapter view adds the returned root itself.
            vb = (ViewBinding) BaseVBActivity.bindingClass(getClass())
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the view binding of " + getClass().getName(), e);
        }
        assign(position, items.get(position), vb);
        return vb.getRoot();
    }
}
