/*
 * Declares the operations on saved search entries: insert, delete one or all, read all or the
 * oldest up to a limit, find one by text, and count.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Room DAO of the widget_search_history table (AppDatabase.widgetSearchHistoryDao()).
 */
public abstract class WidgetSearchHistoryDao {

    public abstract void insert(SearchHistoryEntry entry);

    public abstract void delete(SearchHistoryEntry entry);

    public abstract void deleteAll();

    public abstract ArrayList<SearchHistoryEntry> getAll();

    public abstract ArrayList<SearchHistoryEntry> getOldest(int limit);

    public abstract SearchHistoryEntry findByText(String text);

    public abstract int count();
}
