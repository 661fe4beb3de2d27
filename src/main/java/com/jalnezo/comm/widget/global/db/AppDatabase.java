/*
 * Defines the app's single SQLite database with four DAO accessors, a lazily built shared
 * instance, and hand-written SQL migrations from schema version 1 up to 4. getInstance builds the
 * database once from the application context and registers the three migrations, so a version-2
 * file runs migration2To3 and then migration3To4 on its first open.
 */
package com.jalnezo.comm.widget.global.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppContextHolder;
import unnamed.BaseDao;
import unnamed.HowIdiomWordDao;
import androidx.room.migration.Migration;
import unnamed.SentenceDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.WidgetSearchHistoryDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract WidgetSearchHistoryDao widgetSearchHistoryDao();

    public abstract SentenceDao sentenceDao();

    /**
     * Typed as BaseDao rather than a dedicated interface; the implementation returned by
     * AppDatabase_Impl is SentenceCategoryDaoImpl.
     */
    public abstract BaseDao sentenceCategoryDao();

    public abstract HowIdiomWordDao howIdiomWordDao();

    /**
     * Holds the shared database once getInstance has built it; it is null before the first call.
     */
    public static AppDatabase instance;

    /**
     * Synchronized so two threads making the first call cannot each build a database on the same
     * file.
     */
    public static synchronized AppDatabase getInstance() {

        if (instance == null) {
            // Destructive fallback applies only when the registered migrations cannot reach
            // version 4 from the stored version; then every table is dropped and recreated empty.
            // A version-1 file reaches 4 through the three migrations and keeps its data.
            instance = Room
                    .databaseBuilder(AppContextHolder.get().getApplicationContext(),
                            AppDatabase.class, "app.db")
                    .allowMainThreadQueries()//允许在主线程中执行
                    .fallbackToDestructiveMigration()//由于升级版本导致的异常时，可以使用该方法，
                    //如果进行了数据库升级却没有编写migration，则可以使用该方法避免Crash
                    .addMigrations(migration1To2, migration2To3, migration3To4)
                    .build();
        }
        return instance;
    }


    /**
     * 升级1到2版本的处理
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // check is quoted because it is an SQL keyword; no migration creates
            // widget_search_history, so a version-1 file must already hold that table to pass
            // schema validation.
            database.execSQL("create table if not exists sentence" +
                    "(id text not null primary key," +
                    " create_time integer not null default 0," +
                    " update_time integer not null default 0," +
                    " content text not null," +
                    " author text," +
                    " category_id text," +
                    " list_sort integer not null default 0," +
                    " 'check' integer not null default 0);");
            database.execSQL("create unique index if not exists index_sentence_id on sentence(id);");

            database.execSQL("create table if not exists sentence_category" +
                    "(id text not null primary key," +
                    " create_time integer not null default 0," +
                    " update_time integer not null default 0," +
                    " title text not null);");
            database.execSQL("create unique index if not exists index_sentence_category_id on sentence_category(id);");
        }
    };

    /**
     * 升级2到3版本的处理
     */
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("create table if not exists how_idiom_word" +
                    "(word text not null primary key," +
                    " pinyin text not null," +
                    " derivation text," +
                    " example text," +
                    " explanation text not null," +
                    " similar text," +
                    " opposite text," +
                    " wordsex text not null," +
                    " show_num integer not null default 0," +
                    " is_show integer not null default 1);");
            database.execSQL("create unique index if not exists index_how_idiom_word_word on how_idiom_word(word);");
            database.execSQL("create index if not exists index_how_idiom_word_is_show on how_idiom_word(is_show);");
        }
    };

    /**
     * 升级3到4版本的处理
     */
    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The new column is nullable with no default, so existing rows get NULL, matching the
            // nullable type column that validation expects.
            database.execSQL("ALTER TABLE how_idiom_word ADD COLUMN type text;");
        }
    };
}
