package unnamed;

import android.view.View;

/**
 * Item click of a {@link BaseVbAdapter} row: the row's item, the row view and its position.
 */
public interface ChoiceListener<T> {
    void onItemClick(T item, View view, int position);

    /** The same click under the name a choice list (the settings' DialogActionListener) gives it. */
    default void onChoiceSelected(T item, View view, int position) {
        onItemClick(item, view, position);
    }
}
