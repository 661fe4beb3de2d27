package unnamed;

import android.view.View;

/**
 * Item long press of a {@link BaseVbAdapter} row: the row's item, the row view and its position.
 */
public interface InsetsListener<T> {
    void onItemLongClick(T item, View view, int position);
}
