package unnamed;

import androidx.room.RoomDatabase;

public final class InsertAdapter extends InsertStatement {
  public final int tableType;

  public InsertAdapter(RoomDatabase __db, int tableType) {
    super(__db);
    this.tableType = tableType;
  }

  @Override
  public final String createQuery() {
    // Type 0 targets widget_favorite, and any other value targets widget_search_history.
    switch (tableType) {
      case 0: {
        return "INSERT OR REPLACE INTO `widget_favorite` (`widget_serial_id`,`create_time`,`update_time`,`widget_id`) VALUES (?,?,?,?)";
      }
      default: {
        // An id of 0 is bound as NULL, and OR REPLACE overwrites any row with a matching key.
        return "INSERT OR REPLACE INTO `widget_search_history` (`id`,`create_time`,`text`) VALUES (nullif(?, 0),?,?)";
      }
    }
  }

  @Override
  public final void bind(SQLiteStatement stmt, Object entity) {
    // Bind positions must follow the column order in createQuery. The entity must match tableType,
    // or the cast fails.
    switch (tableType) {
      case 0: {
        final WidgetFavorite _tmpEntity;
        _tmpEntity = (WidgetFavorite) entity;
        if (_tmpEntity.widgetSerialId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpEntity.widgetSerialId);
        }
        stmt.bindLong(2, _tmpEntity.createTime);
        stmt.bindLong(3, _tmpEntity.updateTime);
        stmt.bindLong(4, _tmpEntity.widgetId);
        break;
      }
      default: {
        final SearchHistoryEntry _tmpEntity;
        _tmpEntity = (SearchHistoryEntry) entity;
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
