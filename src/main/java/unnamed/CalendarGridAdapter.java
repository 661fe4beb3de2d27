package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of cells (e.g. the days of a month) as one layout: rows of columns, each cell built by
 * the listener from its item; a cell past the items, or one the listener leaves null, stays empty.
 * The grid is rebuilt whenever the items are set.
 */
public class CalendarGridAdapter<T> extends RemoteContext {
    public interface Listener<T> {
        RemoteContext onCreateItem(int position, T item);
    }

    private final Listener<T> listener;
    private final int columns;
    private final int rows;
    private List<T> items = new ArrayList<>();

    public CalendarGridAdapter(WidgetRenderParams res, Listener<T> listener, int columns, int rows) {
        super(res, R.layout.comm_remoteviews_grid);
        this.listener = listener;
        this.columns = columns;
        this.rows = rows;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // null counts as no items. The list is kept, not copied, so getItems returns the caller's
        // list.
        this.items = items == null ? new ArrayList<>() : items;
        // Old rows are removed first, or each call would append another grid.
        removeAllViews(R.id.grid_layout);
        for (int row = 0; row < rows; row++) {
            RemoteContext rowViews = new RemoteContext(res, R.layout.comm_remoteviews_grid_row);
            for (int column = 0; column < columns; column++) {
                // Positions are row-major: with 7 columns, row 2 and column 3 is position 17.
                int position = row * columns + column;
                T item = position < this.items.size() ? this.items.get(position) : null;
                // The listener is called for every cell, with null past the items.
                RemoteContext cell = listener.onCreateItem(position, item);
                // A null cell gets the empty cell layout, so every row keeps its column count.
                rowViews.addView(R.id.grid_row, cell != null ? cell : new RemoteContext(res, R.layout.comm_remoteviews_grid_cell));
            }
            addView(R.id.grid_layout, rowViews);
        }
    }

    public void setData(List<T> items) {
        setItems(items);
    }
}
