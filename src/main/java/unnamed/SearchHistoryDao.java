/*
 * Room-style data access for the widget_search_history table. Insert, delete and deleteAll each
 * run inside a transaction that is marked successful only after the statement completes, and
 * endTransaction in finally rolls back otherwise. The read methods acquire a pooled
 * RoomSQLiteQuery and map the id, create_time and text columns into SearchHistoryEntry objects.
 * They close the cursor and release the query in finally. Every method first asserts that no
 * suspending transaction is active.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.comm.widget.global.db.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchHistoryDao extends WidgetSearchHistoryDao {
  /**
   * Shared database that every query and transaction in this class goes through. The three
   * statement holders below are built on it too.
   */
  public final RoomDatabase database;

  public final InsertAdapter insertAdapter;

  public final DeletionAdapter deleteAdapter;

  public final ClearStatement clearStatements;

  /**
   * Creates a new Dao.
   *
   * @param database The database.
   */
  public SearchHistoryDao(final AppDatabase database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database, 1);
    this.deleteAdapter = new DeletionAdapter(database);
    new AtomicBoolean(false);
    this.clearStatements = new ClearStatement(database, 2);
  }

  @Override
  public void insert(final SearchHistoryEntry entry) {
    // Checks that no suspending transaction is active before a blocking transaction is opened on
    // this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      this.insertAdapter.insert(entry);
      // This line is reached only if insert did not throw. Without it, endTransaction would roll
      // the insert back.
      database.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back depending on whether the
      // transaction was marked successful.
      database.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistoryEntry entry) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Applies the deletion adapter to this entry inside the same transaction, so a failure
      // leaves the table unchanged.
      this.deleteAdapter.handle(entry);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The clear statement is acquired before the transaction opens. It is released in finally so
    // it goes back to the holder even if executeUpdateDelete throws.
    SupportSQLiteStatement _stmt = this.clearStatements.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction, so the statement is not reused while the transaction
      // is still open.
      this.clearStatements.release(_stmt);
    }
  }

  @Override
  public ArrayList<SearchHistoryEntry> getAll() {
    // Newest entries come first because rows are sorted by create_time descending. The query has
    // no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from widget_search_history order by create_time desc", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_sql);
    try {
      // Column indices are resolved by name once, before the loop, and a missing column throws
      // instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final ArrayList<SearchHistoryEntry> _result = new ArrayList<SearchHistoryEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryEntry _item;
        _item = new SearchHistoryEntry();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        // text is nullable, so a SQL NULL becomes a Java null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query is released back to Room's shared pool for
      // reuse.
      _sql.release();
    }
  }

  @Override
  public ArrayList<SearchHistoryEntry> getOldest(final int limit) {
    // Oldest entries come first, with a cap. For example, a limit of 3 returns the three earliest
    // rows by create_time, and a limit above the row count returns every row. In SQLite, a
    // negative limit means no cap.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from widget_search_history order by create_time asc limit ?", 1);
    // Binds the limit to the only placeholder. Bind indices are 1-based.
    _sql.bindLong(1, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_sql);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final ArrayList<SearchHistoryEntry> _result = new ArrayList<SearchHistoryEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryEntry _item;
        _item = new SearchHistoryEntry();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public SearchHistoryEntry findByText(final String text) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from widget_search_history where text =?", 1);
    // A null text is bound as SQL NULL. Because text = NULL is never true in SQL, no row matches
    // and the method returns null.
    if (text == null) {
      _sql.bindNull(1);
    } else {
      _sql.bindString(1, text);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_sql);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final SearchHistoryEntry _result;
      // Only the first matching row is read. With duplicate texts, which row comes first is not
      // fixed, since the query has no order by.
      if (_cursor.moveToFirst()) {
        _result = new SearchHistoryEntry();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        if (_cursor.isNull(_cursorIndexOfText)) {
          _result.text = null;
        } else {
          _result.text = _cursor.getString(_cursorIndexOfText);
        }
      } else {
        // When no row matches, the result is null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public int count() {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select count(*) from widget_search_history", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_sql);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }
}
