/*
 * Tests the Room AppDatabase singleton in three areas: the search-history DAO's insert, replace,
 * query and delete; the sentence and category DAOs; and the migration of a hand-built version-1
 * file up to version 4. Each test opens the database through getInstance(). The @After hook closes
 * the database and clears the static instance, so the next test, above all the migration one,
 * opens the file afresh.
 */
package com.jalnezo.comm.widget.global.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.FileInfo;
import unnamed.SearchHistoryEntry;
import unnamed.Sentence;
import unnamed.WidgetSearchHistoryDao;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @After
    public void closeDatabase() {
        AppDatabase.getInstance().close();
        AppDatabase.instance = null;
    }

    private static SearchHistoryEntry entry(String text, long time) {
        SearchHistoryEntry e = new SearchHistoryEntry();
        e.text = text;
        e.createTime = time;
        return e;
    }

    @Test
    public void searchHistoryAddsListsAndClears() {
        WidgetSearchHistoryDao dao = AppDatabase.getInstance().widgetSearchHistoryDao();
        dao.insert(entry("天气", 1000));
        dao.insert(entry("时钟", 2000));
        // the same text again replaces its row (unique index on text)
        dao.insert(entry("天气", 3000));

        ArrayList<SearchHistoryEntry> all = dao.getAll();
        // After the replace there are two rows, 天气 at 3000 and 时钟 at 2000, so getOldest(1) gives
        // 时钟 and findByText sees the newer time.
        assertEquals(2, all.size());
        assertEquals("天气", all.get(0).text);
        assertEquals("时钟", dao.getOldest(1).get(0).text);
        assertEquals(3000, dao.findByText("天气").createTime);

        // delete takes the entity that findByText returned, after which the same lookup gives
        // null.
        dao.delete(dao.findByText("时钟"));
        assertNull(dao.findByText("时钟"));
        // deleteAll empties the table, so count() drops to 0.
        dao.deleteAll();
        assertEquals(0, dao.count());
    }

    @Test
    public void sentenceDaoAndCategoryDaoHoldTheirOwnTables() {
        AppDatabase db = AppDatabase.getInstance();
        FileInfo category = new FileInfo();
        // name is the id that sentence.categoryId points at, and path is what the count query
        // returns as the category's title.
        category.name = "c1";
        category.path = "励志";
        db.sentenceCategoryDao().insert(category);
        Sentence sentence = new Sentence();
        sentence.id = "s1";
        sentence.content = "坚持就是胜利";
        sentence.categoryId = "c1";
        db.sentenceDao().insert(sentence);

        assertEquals("坚持就是胜利", db.sentenceDao().getById("s1").content);
        // One category holding one sentence gives a count row with title 励志 and cou 1.
        SentenceCategoryDto counted = (SentenceCategoryDto) db.sentenceCategoryDao().getCategoryCounts().get(0);
        assertEquals("励志", counted.title);
        assertEquals(1, counted.cou);

        // deleting the category leaves its sentence uncategorized
        db.sentenceCategoryDao().deleteById("c1");
        db.sentenceDao().updateCategory("c1");
        assertEquals(1, db.sentenceDao().countUncategorized());
    }

    @Test
    public void versionOneDatabaseMigratesToFourKeepingItsHistory() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is placed where the database named app.db is opened, so getInstance() below
        // finds it and upgrades it.
        java.io.File file = context.getDatabasePath("app.db");
        file.getParentFile().mkdirs();
        // the version-1 schema: search history only (the migrations add the other tables)
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE IF NOT EXISTS `widget_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER NOT NULL, `text` TEXT NOT NULL)");
        v1.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widget_search_history_text` ON `widget_search_history` (`text`)");
        // room_master_table with an identity hash reproduces Room's own bookkeeping, so the file
        // is treated as an existing database to migrate.
        v1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        v1.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'version1')");
        v1.execSQL("INSERT INTO widget_search_history (create_time, text) VALUES (5, '日历')");
        // Version 1 makes the open run the migrations up to 4 before the old row is read.
        v1.setVersion(1);
        v1.close();

        AppDatabase db = AppDatabase.getInstance();
        // opening validated every table against version 4; the old row is still there
        assertEquals("日历", db.widgetSearchHistoryDao().findByText("日历").text);
        assertEquals(4, db.getOpenHelper().getReadableDatabase().getVersion());
        // The insert names only five columns, so the rest take the defaults the migration gave
        // them: show_num 0 and is_show 1.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "insert into how_idiom_word (word, pinyin, explanation, wordsex, type) values ('一帆风顺', 'yī fān fēng shùn', '', '', 'a')");
        try (Cursor c = db.query("select show_num, is_show, type from how_idiom_word", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
            assertEquals(1, c.getInt(1));
            assertEquals("a", c.getString(2));
        }
        // The sentence table the migrations add starts out empty.
        assertEquals(0, db.sentenceDao().countAll());
    }
}
