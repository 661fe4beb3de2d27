/*
 * Implements FavoriteDao on widget_favorite and widget_style. Each write runs inside a
 * transaction: setTransactionSuccessful commits it, and an exception skips that call so
 * endTransaction rolls it back. Reads acquire a RoomSQLiteQuery, run it through __db.query and
 * turn cursor rows into WidgetFavorite objects or a style string. Single-row reads return null
 * when nothing matches. The shared statements are built once in the constructor and reused; each
 * call acquires one, binds it, runs it and releases it in a finally block, so a failing call still
 * returns it.
 */
package com.jalnezo.comm.widget.sdk.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeleteStatementPool;
import unnamed.InsertAdapter;
import unnamed.WidgetFavorite;

public final class FavoriteDao_Impl extends FavoriteDao {
  public final RoomDatabase __db;

  public final InsertAdapter __insertionAdapterOfWidgetFavorite;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final DeleteStatementPool __preparedStmtOfDeleteUnusedStyles;

  public final SharedSQLiteStatement __preparedStmtOfInsertStyle;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetFavorite = new InsertAdapter(__db, 0);
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from widget_favorite where widget_serial_id =?";
      }
    };
    this.__preparedStmtOfDeleteUnusedStyles = new DeleteStatementPool(__db, 2);
    this.__preparedStmtOfInsertStyle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on the serial_id primary key makes a second insertStyle for the same id
        // overwrite the first row instead of failing.
        return "INSERT OR REPLACE INTO `widget_style` (`serial_id`,`style`) VALUES (?,?)";
      }
    };
  }

  @Override
  public final void insert(final WidgetFavorite favorite) {
    // Every method starts with this Room check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final List<WidgetFavorite> queryAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from widget_favorite order by create_time", 0);
    return readFavorites(_statement);
  }

  @Override
  public final WidgetFavorite query(final String widgetSerialId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from widget_favorite where widget_serial_id =?", 1);
    // Binding NULL makes "= ?" match no row in SQL, so query(null) returns null.
    if (widgetSerialId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, widgetSerialId);
    }
    final List<WidgetFavorite> _result = readFavorites(_statement);
    // widget_serial_id is the primary key, so the list holds zero or one item.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Shared by queryAll and query; the finally block closes the cursor and releases the statement
   * even if reading a row throws.
   */
  private List<WidgetFavorite> readFavorites(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<WidgetFavorite> _result = new ArrayList<WidgetFavorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WidgetFavorite _item = new WidgetFavorite();
        // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks the named
        // column.
        _item.widgetSerialId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "widget_serial_id"));
        _item.createTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "create_time"));
        _item.updateTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "update_time"));
        _item.widgetId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void delete(final String widgetSerialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Unlike query, a null id is not bound as NULL here; the platform's bindString rejects null.
    _stmt.bindString(1, widgetSerialId);
    // Both statements are acquired before the transaction begins and released after it ends.
    final SupportSQLiteStatement _stmtOfStyles = __preparedStmtOfDeleteUnusedStyles.acquire();
    __db.beginTransaction();
    try {
      // The favorite row is deleted first and the second statement runs after it in the same
      // transaction, so both take effect or neither does.
      _stmt.executeUpdateDelete();
      _stmtOfStyles.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
      __preparedStmtOfDeleteUnusedStyles.release(_stmtOfStyles);
    }
  }

  @Override
  public final String queryStyle(final String serialId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select style from widget_style where serial_id =?", 1);
    if (serialId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // An absent row and a row whose style is NULL both give null, so callers cannot tell them
      // apart.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void insertStyle(final String serialId, final String style) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertStyle.acquire();
    _stmt.bindString(1, serialId);
    // Style is bound without a null check, so a null style is rejected even though the column
    // allows NULL.
    _stmt.bindString(2, style);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertStyle.release(_stmt);
    }
  }
}
