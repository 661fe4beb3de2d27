package unnamed;

import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows of a widget's list view: the widget loads its items in onDataSetChanged and builds one
 * row per item in assign. The SDK attaches the render params before the list asks for rows, on
 * the home screen (through the list service) and in app previews (RemoteListAdapterBinder).
 */
public abstract class WidgetListAdapter<T> implements WidgetRemoteViewsFactory {
    private WidgetRenderParams res;
    /**
     * Starts empty, so getCount is 0 before the first load.
     */
    private List<T> items = Collections.emptyList();

    public void attach(WidgetRenderParams res) {
        // This must come before onDataSetChanged and getViewAt, which pass res on as it stands.
        this.res = res;
    }

    public WidgetRenderParams getRes() {
        return res;
    }

    public abstract List<T> onDataSetChanged(WidgetRenderParams res);

    public abstract WidgetUpdateResult assign(WidgetRenderParams res, int pos, T item);

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        List<T> loaded = onDataSetChanged(res);
        // A null result means no rows. Copying keeps later changes to the returned list from
        // shifting rows while the host reads them.
        items = loaded == null ? Collections.<T>emptyList() : new ArrayList<>(loaded);
    }

    @Override
    public void onDestroy() {
        // Drops the rows, so the count is 0 after destroy.
        items = Collections.emptyList();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // position must be below getCount, or items.get throws.
        return assign(res, position, items.get(position)).getRemoteViews();
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // One view type, so every row built by assign must use the same layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and not stable, so the host keeps no row identity across changes that
        // move items.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
