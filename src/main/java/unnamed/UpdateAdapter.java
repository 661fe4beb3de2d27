package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

/**
 * Updates a todo_item row (ToDoItem) by its id; the type (1) names that table.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {

  public UpdateAdapter(RoomDatabase database, int tableType) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation roll back this statement and fail the call.
    return "UPDATE OR ABORT `todo_item` SET `id` = ?,`serial_id` = ?,`title` = ?,`status` = ?,`create_time` = ?,`calendar_time` = ?,`finish_time` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    bindColumns(stmt, (ToDoItem) entity);
    stmt.bindLong(8, ((ToDoItem) entity).id);
  }

  /** Binds every todo_item column, in table order, at 1..7 (also InsertAdapter's type 2). */
  static void bindColumns(SupportSQLiteStatement stmt, ToDoItem _tmpEntity) {
    stmt.bindLong(1, _tmpEntity.id);
    // Null strings need bindNull; the other columns are primitives bound directly.
    if (_tmpEntity.serialId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmpEntity.serialId);
    }
    if (_tmpEntity.title == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmpEntity.title);
    }
    stmt.bindLong(4, _tmpEntity.status);
    stmt.bindLong(5, _tmpEntity.createTime);
    stmt.bindLong(6, _tmpEntity.calendarTime);
    stmt.bindLong(7, _tmpEntity.finishTime);
  }
}
