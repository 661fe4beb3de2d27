/*
 * Room deletion adapter whose tableType, fixed at construction, picks both the DELETE statement
 * and how the entity's id is bound, so the two switches must stay matched for each type.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

/**
 * Deletes one entity by its id: type 1 a todo_item row (ToDoItem), any other type a
 * widget_search_history row (SearchHistoryEntry).
 */
public final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  public final int tableType;

  public DeletionAdapter(RoomDatabase database) {
    // Without a type the adapter targets widget_search_history, the default branch.
    this(database, 0);
  }

  public DeletionAdapter(RoomDatabase database, int tableType) {
    super(database);
    this.tableType = tableType;
  }

  @Override
  public final String createQuery() {
    switch (tableType) {
      case 1: {
        return "DELETE FROM `todo_item` WHERE `id` = ?";
      }
      default: {
        return "DELETE FROM `widget_search_history` WHERE `id` = ?";
      }
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    switch (tableType) {
      case 1: {
        // The entity must match the type: any other class here throws ClassCastException at the
        // cast.
        stmt.bindLong(1, ((ToDoItem) entity).id);
        break;
      }
      default: {
        stmt.bindLong(1, ((SearchHistoryEntry) entity).id);
        break;
      }
    }
  }
}
