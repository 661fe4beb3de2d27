package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Shows a widget list's rows in a real ListView (the app's previews), by applying the rows'
 * RemoteViews.
 */
public class RemoteListAdapterBinder extends BaseAdapter {
    private final WidgetRenderParams res;
    private final WidgetListAdapter adapter;

    public RemoteListAdapterBinder(WidgetRenderParams res, WidgetListAdapter adapter) {
        this.res = res;
        this.adapter = adapter;
    }

    /** Loads the rows; call before handing the binder to the list. */
    public void bind() {
        // attach must come before onDataSetChanged, which loads the rows for res; only then is the
        // list told to redraw.
        adapter.attach(res);
        adapter.onDataSetChanged();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call applies a fresh RemoteViews, so convertView is never reused.
        return adapter.getViewAt(position).apply(res.context, parent);
    }
}
