package com.jalnezo.widget.todo.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import unnamed.TodoItem;

public final class TodoDao_Impl extends TodoDao {
  /**
   * This is the database that every statement, query and transaction below runs against; each
   * adapter is built on it as well.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TodoItem> __insertionAdapterOfTodoItem;

  public final EntityDeletionOrUpdateAdapter<TodoItem> __deletionAdapterOfTodoItem;

  public final EntityDeletionOrUpdateAdapter<TodoItem> __updateAdapterOfTodoItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBySerialId;

  public TodoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoItem = new EntityInsertionAdapter<TodoItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an item whose id already exists replaces that row, so insert
        // also works as an upsert by id.
        return "INSERT OR REPLACE INTO `quadrant_todo` (`id`,`serial_id`,`quadrant`,`title`,`status`,`sort_order`,`create_time`,`complete_time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoItem value) {
        // Placeholders 1 to 8 follow the column list above, which is the same order bindTodoItem
        // uses.
        bindTodoItem(stmt, value);
      }
    };
    this.__deletionAdapterOfTodoItem = new EntityDeletionOrUpdateAdapter<TodoItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `quadrant_todo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoItem value) {
        // Deletion matches on the primary key alone; the other fields of value play no part.
        stmt.bindString(1, value.id);
      }
    };
    this.__updateAdapterOfTodoItem = new EntityDeletionOrUpdateAdapter<TodoItem>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id is bound at placeholder 9; if no row has that
        // id, nothing changes.
        return "UPDATE OR ABORT `quadrant_todo` SET `id` = ?,`serial_id` = ?,`quadrant` = ?,`title` = ?,`status` = ?,`sort_order` = ?,`create_time` = ?,`complete_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoItem value) {
        bindTodoItem(stmt, value);
        // Placeholder 9 is the WHERE id. It is bound to the same id as placeholder 1, so the row
        // keeps its key.
        stmt.bindString(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteBySerialId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A SharedSQLiteStatement compiles this once and hands the same statement out through
        // acquire and release.
        return "delete from quadrant_todo where serial_id =?";
      }
    };
  }

  /** Binds every column, in table order, at 1..8. */
  private static void bindTodoItem(SupportSQLiteStatement stmt, TodoItem value) {
    stmt.bindString(1, value.id);
    // serialId and title are the only nullable text columns, so a null is bound as SQL NULL
    // instead of a string.
    if (value.serialId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.serialId);
    }
    // The int fields widen to long for bindLong; createTime and completeTime are already long.
    stmt.bindLong(3, value.quadrant);
    if (value.title == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.title);
    }
    stmt.bindLong(5, value.status);
    stmt.bindLong(6, value.sortOrder);
    stmt.bindLong(7, value.createTime);
    stmt.bindLong(8, value.completeTime);
  }

  @Override
  public final void insert(final TodoItem item) {
    // This Room check makes the blocking call fail if it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodoItem.insert(item);
      // If the adapter throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void update(final TodoItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here, so updating an id that
      // is not stored raises no error.
      __updateAdapterOfTodoItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void delete(final TodoItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count is discarded here too, so deleting an item that is absent passes silently.
      __deletionAdapterOfTodoItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteBySerialId(final String serialId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, and the finally block
    // below returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySerialId.acquire();
    // A null serialId binds NULL, and in SQL serial_id = NULL matches no row, so nothing is
    // deleted.
    if (serialId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, serialId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySerialId.release(_stmt);
    }
  }

  @Override
  public final TodoItem findById(final String id) {
    final List<TodoItem> _result = query("select * from quadrant_todo where id =?", id);
    // id is the primary key, so the query returns at most one row; an empty result gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public final List<TodoItem> queryBySerialId(final String serialId) {
    return query("select * from quadrant_todo where serial_id =?", serialId);
  }

  @Override
  public final List<TodoItem> queryByQuadrant(final int quadrant, final String serialId) {
    // The second argument, 2, is the number of placeholders: quadrant is bound at 1 and serialId
    // at 2. A null serialId again matches no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from quadrant_todo where quadrant =? and serial_id =?", 2);
    _statement.bindLong(1, quadrant);
    if (serialId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, serialId);
    }
    return read(_statement);
  }

  /** Runs a query with one text argument. */
  private List<TodoItem> query(final String sql, final String arg) {
    // Sized for exactly one argument, which is bound as NULL when arg is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    if (arg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, arg);
    }
    return read(_statement);
  }

  /** Reads every row of the query into a new list, then releases the query. */
  private List<TodoItem> read(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop, and a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_id");
      final int _cursorIndexOfQuadrant = CursorUtil.getColumnIndexOrThrow(_cursor, "quadrant");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_time");
      // The list is presized to the cursor's row count, so an empty result returns an empty list,
      // never null.
      final List<TodoItem> _result = new ArrayList<TodoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TodoItem _item = new TodoItem();
        _item.id = _cursor.getString(_cursorIndexOfId);
        // Nullable columns are checked with isNull so that SQL NULL becomes Java null; the NOT
        // NULL columns are read directly.
        _item.serialId = _cursor.isNull(_cursorIndexOfSerialId) ? null : _cursor.getString(_cursorIndexOfSerialId);
        _item.quadrant = _cursor.getInt(_cursorIndexOfQuadrant);
        _item.title = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.completeTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping throws: the cursor is closed first, and then the query object
      // goes back to Room through release.
      _cursor.close();
      _statement.release();
    }
  }
}
