package com.jalnezo.widget.todo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import unnamed.TodoItemDao;
import unnamed.TodoItemDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetTodoDatabase_Impl extends WidgetTodoDatabase {
  // These fields are volatile so that a DAO assigned under the lock is fully visible to threads
  // that read it without locking.
  public volatile TodoDao_Impl dao;

  public volatile TodoItemDaoImpl todoDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quadrant_todo` (`id` TEXT NOT NULL, `serial_id` TEXT, `quadrant` INTEGER NOT NULL, `title` TEXT, `status` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `complete_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todo_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_id` TEXT, `title` TEXT, `status` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `calendar_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, the same string passed to RoomOpenHelper below, so that a
        // later open can check the schema against it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad202a1a7647fb7b2401638a11f7cc2f')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `quadrant_todo`");
        _db.execSQL("DROP TABLE IF EXISTS `todo_item`");
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {

      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database on RoomDatabase and sets up the invalidation tracker on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "ad202a1a7647fb7b2401638a11f7cc2f", "ad202a1a7647fb7b2401638a11f7cc2f");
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
    // Only these two tables are observed; the maps for shadow tables and views are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quadrant_todo","todo_item");
  }

  @Override
  public final void clearAllTables() {
    // Clearing refuses to run on the main thread, even though WidgetTodoDatabase's builder allows
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `quadrant_todo`");
      _db.execSQL("DELETE FROM `todo_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and then VACUUM, which is skipped
      // while a transaction is still open, reclaims the space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final TodoDao dao() {
    // This lock-free path is taken once the DAO exists. The second null check inside the lock
    // stops two threads that both saw null from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new TodoDao_Impl(this);
        }
        return dao;
      }
    }
  }

  @Override
  public final TodoItemDao todoDao() {
    if (todoDao != null) {
      return todoDao;
    } else {
      synchronized(this) {
        if(todoDao == null) {
          todoDao = new TodoItemDaoImpl(this);
        }
        return todoDao;
      }
    }
  }
}
