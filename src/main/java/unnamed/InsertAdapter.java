/*
 * Room insertion adapter that serves three tables from one class. tableType picks both the INSERT
 * OR REPLACE statement and how bind casts the entity and fills its placeholders. The entity passed
 * in must be the class that matches tableType, since bind casts without checking and a mismatch
 * throws ClassCastException.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class InsertAdapter extends EntityInsertionAdapter<Object> {
  public final int tableType;

  public InsertAdapter(RoomDatabase __db, int tableType) {
    super(__db);
    this.tableType = tableType;
  }

  @Override
  public final String createQuery() {
    // Type 0 targets widget_favorite, type 2 todo_item, and any other value targets widget_search_history.
    switch (tableType) {
      case 0: {
        return "INSERT OR REPLACE INTO `widget_favorite` (`widget_serial_id`,`create_time`,`update_time`,`widget_id`) VALUES (?,?,?,?)";
      }
      case 2: {
        // nullif(?, 0) makes a bound id of 0 insert as NULL; any other id goes in as given, so OR
        // REPLACE overwrites a row with the same key.
        return "INSERT OR REPLACE INTO `todo_item` (`id`,`serial_id`,`title`,`status`,`create_time`,`calendar_time`,`finish_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
      default: {
        return "INSERT OR REPLACE INTO `widget_search_history` (`id`,`create_time`,`text`) VALUES (nullif(?, 0),?,?)";
      }
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    switch (tableType) {
      case 0: {
        final WidgetFavorite _tmpEntity;
        _tmpEntity = (WidgetFavorite) entity;
        // bindString does not take null, so a missing serial id is bound as SQL NULL explicitly.
        if (_tmpEntity.widgetSerialId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpEntity.widgetSerialId);
        }
        // Placeholders are 1-based and follow the column order in the query: serial, create_time,
        // update_time, widget_id.
        stmt.bindLong(2, _tmpEntity.createTime);
        stmt.bindLong(3, _tmpEntity.updateTime);
        stmt.bindLong(4, _tmpEntity.widgetId);
        break;
      }
      case 2: {
        UpdateAdapter.bindColumns(stmt, (ToDoItem) entity);
        break;
      }
      default: {
        final SearchHistoryEntry _tmpEntity;
        _tmpEntity = (SearchHistoryEntry) entity;
        // An id of 0 bound here becomes NULL through nullif in the query.
        stmt.bindLong(1, _tmpEntity.id);
        stmt.bindLong(2, _tmpEntity.createTime);
        if (_tmpEntity.text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpEntity.text);
        }
        break;
      }
    }
  }
}
