/*
 * Implements sentence data access on a Room database with hand-written SQL. Each read acquires a
 * pooled query, checks it is not inside a suspending transaction, maps rows to Sentence objects by
 * column name, and releases the cursor and query in a finally block. Each write runs in a
 * transaction that is marked successful only after the statement returns, so an exception makes
 * endTransaction roll it back. Delete and update statements come from pooled adapters and are
 * released once the transaction ends.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.comm.widget.global.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentenceDaoImpl extends SentenceDao {
    /**
     * Every method queries and runs transactions on this database, and the adapters below are
     * built on the same instance.
     */
    public final RoomDatabase __db;
    /**
     * insert and insertList use this adapter for single and list inserts.
     */
    public final SentenceInsertAdapter __insertAdapter;
    /**
     * Only insertAll uses this adapter, to insert a List of sentences.
     */
    public final CategoryInsertAdapter __insertAllAdapter;
    /**
     * Pooled one-parameter statement that deleteByCategory binds and releases.
     */
    public final DeleteStatementPool __deleteAdapter;
    /**
     * Pooled two-parameter statement that updateCategory binds and releases.
     */
    public final CategoryUpdateAdapter __updateAdapter;

    /**
     * Each statement adapter is created once here, and the methods reuse them rather than compile
     * SQL per call; deleteById is the exception.
     */
    public SentenceDaoImpl(AppDatabase database) {
        this.__db = database;
        this.__insertAdapter = new SentenceInsertAdapter(database, 0);
        this.__insertAllAdapter = new CategoryInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__deleteAdapter = new DeleteStatementPool(database, 1);
        this.__updateAdapter = new CategoryUpdateAdapter(database);
    }

    @Override
    public final int countAll() {
        int count = 0;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from sentence", 0);
        RoomDatabase roomDatabase = this.__db;
        // Guards each blocking call in this class against running inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            // The pooled query is released after the cursor closes, whether the read succeeds or
            // throws.
            acquire.release();
        }
    }

    @Override
    public final int countUncategorized() {
        int count = 0;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from sentence where category_id is null or category_id not in(select id from sentence_category)", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            acquire.release();
        }
    }



    @Override
    public final void insertAll(List<Sentence> list) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.__insertAllAdapter.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, and otherwise rolls
            // back.
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteByCategory(String categoryId) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteAdapter = this.__deleteAdapter;
        // The statement is acquired before the transaction begins and released only after it ends.
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        if (categoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, categoryId);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // Releasing in finally returns the shared statement to its pool even when the delete
            // throws, so later calls can acquire it.
            deleteAdapter.release(statement);
        }
    }

    @Override
    public final void deleteById(String id) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        // The statement is bound here but executed inside the transaction that follows, so the
        // delete commits only after executeUpdateDelete returns.
        SupportSQLiteStatement statement = roomDatabase.compileStatement("delete from sentence where id =?");
        statement.bindString(1, id);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Sentence getById(String id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence where id=?", 1);
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            // Column indexes are looked up by name once, before any row is read; a missing column
            // throws instead of reading the wrong field.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "list_sort");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "check");
            Sentence sentence = null;
            // Only the first row is mapped; if none matches, sentence stays null and null is
            // returned.
            if (cursor.moveToFirst()) {
                Sentence sentence2 = new Sentence();
                // String columns are null-checked before reading, while the two times, list_sort
                // and check are read as numbers without a null check.
                if (cursor.isNull(columnIndex)) {
                    sentence2.id = null;
                } else {
                    sentence2.id = cursor.getString(columnIndex);
                }
                sentence2.createTime = cursor.getLong(columnIndex2);
                sentence2.updateTime = cursor.getLong(columnIndex3);
                if (cursor.isNull(columnIndex4)) {
                    sentence2.content = null;
                } else {
                    sentence2.content = cursor.getString(columnIndex4);
                }
                if (cursor.isNull(columnIndex5)) {
                    sentence2.author = null;
                } else {
                    sentence2.author = cursor.getString(columnIndex5);
                }
                if (cursor.isNull(columnIndex6)) {
                    sentence2.categoryId = null;
                } else {
                    sentence2.categoryId = cursor.getString(columnIndex6);
                }
                sentence2.listSort = cursor.getInt(columnIndex7);
                sentence2.check = cursor.getInt(columnIndex8);
                sentence = sentence2;
            }
            return sentence;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence order by update_time desc", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "list_sort");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "check");
            // Sized to the row count, so adding rows never grows the backing array.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so each row, the first included, is mapped
            // exactly once.
            while (cursor.moveToNext()) {
                Sentence sentence = new Sentence();
                if (cursor.isNull(columnIndex)) {
                    sentence.id = null;
                } else {
                    sentence.id = cursor.getString(columnIndex);
                }
                sentence.createTime = cursor.getLong(columnIndex2);
                sentence.updateTime = cursor.getLong(columnIndex3);
                if (cursor.isNull(columnIndex4)) {
                    sentence.content = null;
                } else {
                    sentence.content = cursor.getString(columnIndex4);
                }
                if (cursor.isNull(columnIndex5)) {
                    sentence.author = null;
                } else {
                    sentence.author = cursor.getString(columnIndex5);
                }
                if (cursor.isNull(columnIndex6)) {
                    sentence.categoryId = null;
                } else {
                    sentence.categoryId = cursor.getString(columnIndex6);
                }
                sentence.listSort = cursor.getInt(columnIndex7);
                sentence.check = cursor.getInt(columnIndex8);
                // Each row gets its own Sentence, so the list entries share no state.
                arrayList.add(sentence);
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getByCategory(String categoryId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence where category_id=? order by update_time desc", 1);
        if (categoryId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, categoryId);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "list_sort");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "check");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Sentence sentence = new Sentence();
                if (cursor.isNull(columnIndex)) {
                    sentence.id = null;
                } else {
                    sentence.id = cursor.getString(columnIndex);
                }
                sentence.createTime = cursor.getLong(columnIndex2);
                sentence.updateTime = cursor.getLong(columnIndex3);
                if (cursor.isNull(columnIndex4)) {
                    sentence.content = null;
                } else {
                    sentence.content = cursor.getString(columnIndex4);
                }
                if (cursor.isNull(columnIndex5)) {
                    sentence.author = null;
                } else {
                    sentence.author = cursor.getString(columnIndex5);
                }
                if (cursor.isNull(columnIndex6)) {
                    sentence.categoryId = null;
                } else {
                    sentence.categoryId = cursor.getString(columnIndex6);
                }
                sentence.listSort = cursor.getInt(columnIndex7);
                sentence.check = cursor.getInt(columnIndex8);
                arrayList.add(sentence);
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getUncategorizedSorted() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence where category_id is null or category_id not in(select id from sentence_category) order by update_time desc", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "list_sort");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "check");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Sentence sentence = new Sentence();
                if (cursor.isNull(columnIndex)) {
                    sentence.id = null;
                } else {
                    sentence.id = cursor.getString(columnIndex);
                }
                sentence.createTime = cursor.getLong(columnIndex2);
                sentence.updateTime = cursor.getLong(columnIndex3);
                if (cursor.isNull(columnIndex4)) {
                    sentence.content = null;
                } else {
                    sentence.content = cursor.getString(columnIndex4);
                }
                if (cursor.isNull(columnIndex5)) {
                    sentence.author = null;
                } else {
                    sentence.author = cursor.getString(columnIndex5);
                }
                if (cursor.isNull(columnIndex6)) {
                    sentence.categoryId = null;
                } else {
                    sentence.categoryId = cursor.getString(columnIndex6);
                }
                sentence.listSort = cursor.getInt(columnIndex7);
                sentence.check = cursor.getInt(columnIndex8);
                arrayList.add(sentence);
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final void updateCategory(String categoryId) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateAdapter = this.__updateAdapter;
        // The statement is acquired before binding, and the release in finally returns it to the
        // pool even if the update throws.
        SupportSQLiteStatement statement = updateAdapter.acquire();
        statement.bindNull(1);
        if (categoryId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categoryId);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            updateAdapter.release(statement);
        }
    }

    @Override
    public final Sentence getRandom() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(" SELECT * FROM sentence ORDER BY RANDOM() limit 1", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "list_sort");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "check");
            Sentence sentence = null;
            if (cursor.moveToFirst()) {
                Sentence sentence2 = new Sentence();
                if (cursor.isNull(columnIndex)) {
                    sentence2.id = null;
                } else {
                    sentence2.id = cursor.getString(columnIndex);
                }
                sentence2.createTime = cursor.getLong(columnIndex2);
                sentence2.updateTime = cursor.getLong(columnIndex3);
                if (cursor.isNull(columnIndex4)) {
                    sentence2.content = null;
                } else {
                    sentence2.content = cursor.getString(columnIndex4);
                }
                if (cursor.isNull(columnIndex5)) {
                    sentence2.author = null;
                } else {
                    sentence2.author = cursor.getString(columnIndex5);
                }
                if (cursor.isNull(columnIndex6)) {
                    sentence2.categoryId = null;
                } else {
                    sentence2.categoryId = cursor.getString(columnIndex6);
                }
                sentence2.listSort = cursor.getInt(columnIndex7);
                sentence2.check = cursor.getInt(columnIndex8);
                sentence = sentence2;
            }
            return sentence;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final Sentence getRandomByCategory(String categoryId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(" SELECT * FROM sentence where category_id=? ORDER BY RANDOM() limit 1", 1);
        if (categoryId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, categoryId);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "list_sort");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "check");
            Sentence sentence = null;
            if (cursor.moveToFirst()) {
                Sentence sentence2 = new Sentence();
                if (cursor.isNull(columnIndex)) {
                    sentence2.id = null;
                } else {
                    sentence2.id = cursor.getString(columnIndex);
                }
                sentence2.createTime = cursor.getLong(columnIndex2);
                sentence2.updateTime = cursor.getLong(columnIndex3);
                if (cursor.isNull(columnIndex4)) {
                    sentence2.content = null;
                } else {
                    sentence2.content = cursor.getString(columnIndex4);
                }
                if (cursor.isNull(columnIndex5)) {
                    sentence2.author = null;
                } else {
                    sentence2.author = cursor.getString(columnIndex5);
                }
                if (cursor.isNull(columnIndex6)) {
                    sentence2.categoryId = null;
                } else {
                    sentence2.categoryId = cursor.getString(columnIndex6);
                }
                sentence2.listSort = cursor.getInt(columnIndex7);
                sentence2.check = cursor.getInt(columnIndex8);
                sentence = sentence2;
            }
            return sentence;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final void insert(Sentence sentence) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.__insertAdapter.insert(sentence);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertList(ArrayList list) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.__insertAdapter.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }


}
