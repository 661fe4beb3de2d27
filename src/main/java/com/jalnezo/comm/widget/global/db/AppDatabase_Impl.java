/*
 * Supplies the concrete database behind AppDatabase: it creates the version-4 tables on a new
 * file, drops them for destructive fallback, and on open checks every table against its expected
 * columns and indexes. It also hands out one lazily created DAO per accessor. createOpenHelper
 * wires these callbacks into the SQLite open helper, and onOpen then keeps the opened database and
 * starts the invalidation tracker over the four tables listed in createInvalidationTracker.
 * clearAllTables empties all four tables in one transaction.
 */
package com.jalnezo.comm.widget.global.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import unnamed.BaseDao;
import androidx.room.util.DBUtil;
import unnamed.HowIdiomWordDao;
import unnamed.HowIdiomWordDaoImpl;
import androidx.room.migration.Migration;
import unnamed.SentenceCategoryDaoImpl;
import unnamed.SentenceDao;
import unnamed.SentenceDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.WidgetSearchHistoryDao;
import unnamed.SearchHistoryDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked first read in its accessor sees a fully built
  // object published by another thread.
  public volatile SearchHistoryDao widgetSearchHistoryDao;

  public volatile SentenceDaoImpl sentenceDao;

  public volatile SentenceCategoryDaoImpl sentenceCategoryDao;

  public volatile HowIdiomWordDaoImpl howIdiomWordDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 must equal the version the migrations in AppDatabase end at; opening a
    // lower-version file runs those migrations before onValidateSchema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // The unique index on text allows at most one history row per search string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `text` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widget_search_history_text` ON `widget_search_history` (`text`)");
        // check is backquoted because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sentence` (`id` TEXT NOT NULL, `create_time` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL DEFAULT 0, `content` TEXT NOT NULL, `author` TEXT, `category_id` TEXT, `list_sort` INTEGER NOT NULL DEFAULT 0, `check` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sentence_id` ON `sentence` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sentence_category` (`id` TEXT NOT NULL, `create_time` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sentence_category_id` ON `sentence_category` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `how_idiom_word` (`word` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `derivation` TEXT, `example` TEXT, `explanation` TEXT NOT NULL, `similar` TEXT, `opposite` TEXT, `wordsex` TEXT NOT NULL, `show_num` INTEGER NOT NULL DEFAULT 0, `is_show` INTEGER NOT NULL DEFAULT 1, `type` TEXT, PRIMARY KEY(`word`))");
        // Every index created here is also listed in onValidateSchema, so dropping one here would
        // make a new database fail validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_how_idiom_word_word` ON `how_idiom_word` (`word`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_how_idiom_word_is_show` ON `how_idiom_word` (`is_show`)");
        // The hash stored in room_master_table is the same string passed as the identity hash to
        // RoomOpenHelper below; later opens compare the stored and expected values, so both must
        // change together with any schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ca25741e90d7192b8eb81c0b8105a40')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when destructive fallback applies; createAllTables then rebuilds the tables, so all
        // rows are lost. room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `widget_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `sentence`");
        _db.execSQL("DROP TABLE IF EXISTS `sentence_category`");
        _db.execSQL("DROP TABLE IF EXISTS `how_idiom_word`");
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {

      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised because the tracker works on this
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step; no table in this schema is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the key
        // column, 0 otherwise) and default text. For example, sentence.create_time is INTEGER, not
        // null, position 0, default "0", which matches DEFAULT 0 in createAllTables and in
        // migration1To2.
        final HashMap<String, TableInfo.Column> _columnsWidgetSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsWidgetSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetSearchHistory.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetSearchHistory.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysWidgetSearchHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesWidgetSearchHistory = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and per-column sort orders.
        _indicesWidgetSearchHistory.add(new TableInfo.Index("index_widget_search_history_text", true, Arrays.asList("text"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetSearchHistory = new TableInfo("widget_search_history", _columnsWidgetSearchHistory, _foreignKeysWidgetSearchHistory, _indicesWidgetSearchHistory);
        // TableInfo.read reads the table's actual structure from the file, and equals compares it
        // with the expected description.
        final TableInfo _existingWidgetSearchHistory = TableInfo.read(_db, "widget_search_history");
        // The first table that does not match ends the check, and the message names it with its
        // expected and found structures so that the failed open can be traced.
        if (!_infoWidgetSearchHistory.equals(_existingWidgetSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_search_history(com.jalnezo.comm.widget.global.db.entities.WidgetSearchHistoryTable).\n"
                  + " Expected:\n" + _infoWidgetSearchHistory + "\n"
                  + " Found:\n" + _existingWidgetSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSentence = new HashMap<String, TableInfo.Column>(8);
        _columnsSentence.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("list_sort", new TableInfo.Column("list_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("check", new TableInfo.Column("check", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysSentence = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSentence = new HashSet<TableInfo.Index>(1);
        _indicesSentence.add(new TableInfo.Index("index_sentence_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSentence = new TableInfo("sentence", _columnsSentence, _foreignKeysSentence, _indicesSentence);
        final TableInfo _existingSentence = TableInfo.read(_db, "sentence");
        if (!_infoSentence.equals(_existingSentence)) {
          return new RoomOpenHelper.ValidationResult(false, "sentence(com.jalnezo.comm.widget.global.db.entities.SentenceEntity).\n"
                  + " Expected:\n" + _infoSentence + "\n"
                  + " Found:\n" + _existingSentence);
        }
        final HashMap<String, TableInfo.Column> _columnsSentenceCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsSentenceCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceCategory.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceCategory.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSentenceCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysSentenceCategory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSentenceCategory = new HashSet<TableInfo.Index>(1);
        _indicesSentenceCategory.add(new TableInfo.Index("index_sentence_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSentenceCategory = new TableInfo("sentence_category", _columnsSentenceCategory, _foreignKeysSentenceCategory, _indicesSentenceCategory);
        final TableInfo _existingSentenceCategory = TableInfo.read(_db, "sentence_category");
        if (!_infoSentenceCategory.equals(_existingSentenceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sentence_category(com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity).\n"
                  + " Expected:\n" + _infoSentenceCategory + "\n"
                  + " Found:\n" + _existingSentenceCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsHowIdiomWord = new HashMap<String, TableInfo.Column>(11);
        _columnsHowIdiomWord.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("pinyin", new TableInfo.Column("pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("derivation", new TableInfo.Column("derivation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("similar", new TableInfo.Column("similar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("opposite", new TableInfo.Column("opposite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("wordsex", new TableInfo.Column("wordsex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("show_num", new TableInfo.Column("show_num", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsHowIdiomWord.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // Nullable with no default, which matches the plain ADD COLUMN in migration3To4.
        _columnsHowIdiomWord.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysHowIdiomWord = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHowIdiomWord = new HashSet<TableInfo.Index>(2);
        _indicesHowIdiomWord.add(new TableInfo.Index("index_how_idiom_word_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        // The is_show index is the only non-unique index in the schema.
        _indicesHowIdiomWord.add(new TableInfo.Index("index_how_idiom_word_is_show", false, Arrays.asList("is_show"), Arrays.asList("ASC")));
        final TableInfo _infoHowIdiomWord = new TableInfo("how_idiom_word", _columnsHowIdiomWord, _foreignKeysHowIdiomWord, _indicesHowIdiomWord);
        final TableInfo _existingHowIdiomWord = TableInfo.read(_db, "how_idiom_word");
        if (!_infoHowIdiomWord.equals(_existingHowIdiomWord)) {
          return new RoomOpenHelper.ValidationResult(false, "how_idiom_word(com.jalnezo.comm.widget.global.db.entities.HowIdiomWordEntity).\n"
                  + " Expected:\n" + _infoHowIdiomWord + "\n"
                  + " Found:\n" + _existingHowIdiomWord);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ca25741e90d7192b8eb81c0b8105a40", "e8733ba389cef4af5ae6322be8c76f09");
    // The file name comes from the configuration, which AppDatabase.getInstance sets to "app.db".
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, the tracker watches exactly these four tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_search_history","sentence","sentence_category","how_idiom_word");
  }

  @Override
  public final void clearAllTables() {
    // Because AppDatabase sets allowMainThreadQueries, this check does not stop a main-thread
    // call.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `widget_search_history`");
      _db.execSQL("DELETE FROM `sentence`");
      _db.execSQL("DELETE FROM `sentence_category`");
      _db.execSQL("DELETE FROM `how_idiom_word`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run even if a delete threw. VACUUM is
      // skipped while an outer transaction is still open because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list because none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HowIdiomWordDao.class, Collections.emptyList());
    _typeConvertersMap.put(SentenceDao.class, Collections.emptyList());
    _typeConvertersMap.put(BaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(WidgetSearchHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because there are no auto-migrations; every upgrade goes through the Migration objects
    // in AppDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are returned, matching the empty spec set above.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final WidgetSearchHistoryDao widgetSearchHistoryDao() {
    // The first check skips the lock once the DAO exists, and the second check under the lock
    // keeps two threads from each creating one.
    if (widgetSearchHistoryDao != null) {
      return widgetSearchHistoryDao;
    } else {
      synchronized(this) {
        if(widgetSearchHistoryDao == null) {
          widgetSearchHistoryDao = new SearchHistoryDao(this);
        }
        return widgetSearchHistoryDao;
      }
    }
  }

  @Override
  public final SentenceDao sentenceDao() {
    // Same double-checked creation as widgetSearchHistoryDao.
    if (sentenceDao != null) {
      return sentenceDao;
    } else {
      synchronized(this) {
        if(sentenceDao == null) {
          sentenceDao = new SentenceDaoImpl(this);
        }
        return sentenceDao;
      }
    }
  }

  @Override
  public final BaseDao sentenceCategoryDao() {
    // Exposed as BaseDao but backed by SentenceCategoryDaoImpl, created once with the same
    // double-checked pattern.
    if (sentenceCategoryDao != null) {
      return sentenceCategoryDao;
    } else {
      synchronized(this) {
        if(sentenceCategoryDao == null) {
          sentenceCategoryDao = new SentenceCategoryDaoImpl(this);
        }
        return sentenceCategoryDao;
      }
    }
  }

  @Override
  public final HowIdiomWordDao howIdiomWordDao() {
    // Same double-checked creation; the DAO is built with this database instance.
    if (howIdiomWordDao != null) {
      return howIdiomWordDao;
    } else {
      synchronized(this) {
        if(howIdiomWordDao == null) {
          howIdiomWordDao = new HowIdiomWordDaoImpl(this);
        }
        return howIdiomWordDao;
      }
    }
  }
}
