/*
 * Implements PreferenceDao on widget_preference, a key-value table keyed by the (name, key) pair.
 * insert binds a PreferenceEntry's three fields into an upsert through an EntityInsertionAdapter,
 * query maps the single matching row back into a PreferenceEntry, and deleteByName clears every
 * key stored under one name. Writes run in a transaction, and statements and cursors are released
 * in finally blocks.
 */
package com.jalnezo.comm.widget.sdk.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.PreferenceEntry;

public final class PreferenceDao_Impl extends PreferenceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PreferenceEntry> __insertionAdapterOfPreferenceEntry;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public PreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferenceEntry = new EntityInsertionAdapter<PreferenceEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on the composite primary key makes insert an upsert: writing
        // ("w1","color","red") and then ("w1","color","blue") leaves a single row holding blue.
        return "INSERT OR REPLACE INTO `widget_preference` (`name`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferenceEntry value) {
        // name and key are NOT NULL columns and are bound without a check; only value may be null,
        // and it is stored as SQL NULL.
        stmt.bindString(1, value.name);
        stmt.bindString(2, value.key);
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from widget_preference where name =?";
      }
    };
  }

  @Override
  public final PreferenceEntry query(final String name, final String key) {
    // `key` is quoted as in the table definition because KEY is an SQLite keyword.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from widget_preference where name =? and `key` =?", 2);
    _statement.bindString(1, name);
    _statement.bindString(2, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // (name, key) is the primary key, so there is at most one row, and none gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final PreferenceEntry _item = new PreferenceEntry();
      _item.name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
      _item.key = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "key"));
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // A found row whose value is NULL comes back as an entry with value null, which is different
      // from the null returned for a missing row.
      _item.value = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void insert(final PreferenceEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreferenceEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    _stmt.bindString(1, name);
    __db.beginTransaction();
    try {
      // A name with no rows deletes nothing and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }
}
