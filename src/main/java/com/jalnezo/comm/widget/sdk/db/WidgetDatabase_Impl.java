/*
 * Builds the Room open helper for WidgetDatabase. A version-1 delegate creates the three tables
 * and Room's master table, and the identity hash passed with it lets Room check on open that the
 * stored schema matches. onOpen gives the opened database to RoomDatabase and starts the
 * invalidation tracker, which watches the same three tables. preferenceDao and favoriteDao each
 * create their DAO lazily, once per database instance, using double-checked locking on volatile
 * fields.
 */
package com.jalnezo.comm.widget.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDatabase_Impl extends WidgetDatabase {
  public volatile PreferenceDao_Impl preferenceDao;

  public volatile FavoriteDao_Impl favoriteDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version that Room compares with the version stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_preference` (`name` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`, `key`))");
        // The TEXT primary keys widget_serial_id and serial_id are not declared NOT NULL, and
        // SQLite accepts NULL in such a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_favorite` (`widget_serial_id` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, PRIMARY KEY(`widget_serial_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_style` (`serial_id` TEXT, `style` TEXT, PRIMARY KEY(`serial_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this master row back and compares it with the hash passed to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a3fb944cb83e0826d86d3c4837fd0fb')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `widget_preference`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_style`");
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {

      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection lets RoomDatabase's own calls use the database that was just
        // opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "3a3fb944cb83e0826d86d3c4837fd0fb", "3a3fb944cb83e0826d86d3c4837fd0fb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty; the names after them are the
    // tables whose changes the tracker reports.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_preference", "widget_favorite", "widget_style");
  }

  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, even though WidgetDatabase allows main-thread queries
    // for DAO calls.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `widget_preference`");
      _db.execSQL("DELETE FROM `widget_favorite`");
      _db.execSQL("DELETE FROM `widget_style`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction closes; VACUUM cannot run inside a transaction,
      // so it is skipped when an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final PreferenceDao preferenceDao() {
    // The fast path reads the volatile field without locking; the second check inside synchronized
    // ensures only one DAO is created even if two threads race.
    if (preferenceDao != null) {
      return preferenceDao;
    } else {
      synchronized(this) {
        if(preferenceDao == null) {
          preferenceDao = new PreferenceDao_Impl(this);
        }
        return preferenceDao;
      }
    }
  }

  @Override
  public final FavoriteDao favoriteDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDao_Impl(this);
        }
        return favoriteDao;
      }
    }
  }
}
