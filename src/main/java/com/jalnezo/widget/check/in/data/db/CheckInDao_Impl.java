/*
 * Carries out the check-in DAO over Room. Two insertion adapters write items and yearly logs with
 * INSERT OR REPLACE, and deleteItem runs its two deletes in a transaction. The reads map cursor
 * rows to entity objects by column name. Each write opens a transaction on the shared RoomDatabase
 * and commits it only after its statements succeed, and each read releases its cursor and pooled
 * query in finally.
 */
package com.jalnezo.widget.check.in.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.ArrayList;
import java.util.List;

public final class CheckInDao_Impl extends CheckInDao {
  public final RoomDatabase __db;

  /**
   * Its query replaces any row with the same uid, so inserting an item whose uid exists overwrites
   * its title, sub_title and emoji.
   */
  public final EntityInsertionAdapter<CheckInItem> __insertionAdapterOfCheckInItem;

  /**
   * Rows are keyed by uid and year, so inserting a year's log again replaces it; checkIn saves its
   * edited month list over the old row this way.
   */
  public final EntityInsertionAdapter<CheckInLog> __insertionAdapterOfCheckInLog;

  public CheckInDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckInItem = new EntityInsertionAdapter<CheckInItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `check_in_item` (`uid`,`title`,`sub_title`,`emoji`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInItem value) {
        // uid is bound with bindString and no null branch, matching the NOT NULL primary key; the
        // other columns may be null.
        stmt.bindString(1, value.uid);
        bindText(stmt, 2, value.title);
        bindText(stmt, 3, value.sub_title);
        bindText(stmt, 4, value.emoji);
      }
    };
    this.__insertionAdapterOfCheckInLog = new EntityInsertionAdapter<CheckInLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `check_in_log` (`uid`,`year`,`log`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckInLog value) {
        stmt.bindString(1, value.uid);
        stmt.bindLong(2, value.year);
        bindText(stmt, 3, value.log);
      }
    };
  }

  /**
   * Binds SQL NULL for a null value, so a null field is stored as NULL instead of being passed to
   * bindString.
   */
  private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public final void insertItem(final CheckInItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteItem(final String uid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both deletes share one transaction, so the item row and its logs are removed together or
      // not at all; a statement is compiled for each table and bound to the same uid.
      for (String sql : new String[]{"delete from check_in_item where uid =?", "delete from check_in_log where uid =?"}) {
        SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        _stmt.bindString(1, uid);
        _stmt.executeUpdateDelete();
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void insertLog(final CheckInLog log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckInLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final CheckInItem getItem(final String uid) {
    // The pooled query is taken with one argument slot and handed back by release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from check_in_item where uid =?", 1);
    // A null uid binds NULL, and uid = NULL matches no row, so the result is null.
    bindText(_statement, 1, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      // Stays null when no row matches; CheckInDetailFragment then shows an empty title.
      CheckInItem _result = null;
      if (_cursor.moveToFirst()) {
        _result = new CheckInItem();
        _result.uid = _cursor.getString(_cursorIndexOfUid);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.sub_title = _cursor.getString(_cursorIndexOfSubTitle);
        _result.emoji = _cursor.getString(_cursorIndexOfEmoji);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final List<CheckInItem> getItems() {
    // There is no ORDER BY, so the list keeps the order SQLite returns; an empty table yields an
    // empty list, which refresh turns into the empty text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from check_in_item", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      // Sized to the row count, so the list does not grow while it fills.
      final List<CheckInItem> _result = new ArrayList<CheckInItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInItem _item = new CheckInItem();
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.sub_title = _cursor.getString(_cursorIndexOfSubTitle);
        _item.emoji = _cursor.getString(_cursorIndexOfEmoji);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final List<CheckInLog> getLogs(final String uid) {
    // Newest year first, and each year appears at most once per uid because (uid, year) is the
    // primary key. With logs for years N and N-1 the result is [N, N-1], and checkIn's firstOrNull
    // on the wanted year finds it either way.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from check_in_log where uid =? order by year desc", 1);
    bindText(_statement, 1, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final List<CheckInLog> _result = new ArrayList<CheckInLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CheckInLog _item = new CheckInLog();
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
