/*
 * Supplies Room with the check-in schema. createOpenHelper builds the SQLite helper, whose
 * delegate creates both tables and the identity row, and createInvalidationTracker names the
 * tables to watch. checkInDao lazily creates one shared DAO. The identity hash passed to
 * RoomOpenHelper must match the one written into room_master_table for Room to accept an existing
 * file.
 */
package com.jalnezo.widget.check.in.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckInDatabase_Impl extends CheckInDatabase {
  public volatile CheckInDao_Impl checkInDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; RoomOpenHelper calls createAllTables on a new file and the other callbacks
    // on open or migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_item` (`uid` TEXT NOT NULL, `title` TEXT, `sub_title` TEXT, `emoji` TEXT, PRIMARY KEY(`uid`))");
        // The composite key (uid, year) gives one log row per item per year.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_log` (`uid` TEXT NOT NULL, `year` INTEGER NOT NULL, `log` TEXT, PRIMARY KEY(`uid`, `year`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14a966ba8b74e9a79338e51f38c1d191')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `check_in_item`");
        _db.execSQL("DROP TABLE IF EXISTS `check_in_log`");
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {

      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle before the invalidation tracker is set up on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "14a966ba8b74e9a79338e51f38c1d191", "14a966ba8b74e9a79338e51f38c1d191");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "check_in_item","check_in_log");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread, unlike the DAO calls, which allowMainThreadQueries permits there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `check_in_item`");
      _db.execSQL("DELETE FROM `check_in_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run after the transaction ends. The checkpoint flushes the write-ahead log, and
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final CheckInDao checkInDao() {
    // Double-checked lock on the volatile field: the first caller builds the DAO under the lock,
    // and later callers read it without locking.
    if (checkInDao != null) {
      return checkInDao;
    } else {
      synchronized(this) {
        if(checkInDao == null) {
          checkInDao = new CheckInDao_Impl(this);
        }
        return checkInDao;
      }
    }
  }
}
