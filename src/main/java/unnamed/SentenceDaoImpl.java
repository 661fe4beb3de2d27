package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.jalnezo.comm.widget.global.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentenceDaoImpl extends SentenceDao {
    public final RoomDatabase __db;
    public final SentenceInsertAdapter __insertAdapter;
    public final CategoryInsertAdapter __insertAllAdapter;
    public final DeleteAdapter __deleteAdapter;
    public final CategoryUpdateAdapter __updateAdapter;

    public SentenceDaoImpl(AppDatabase database) {
        this.__db = database;
        this.__insertAdapter = new SentenceInsertAdapter(database, 0);
        this.__insertAllAdapter = new CategoryInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__deleteAdapter = new DeleteAdapter(database, 1);
        this.__updateAdapter = new CategoryUpdateAdapter(database);
    }

    @Override
    public final int countAll() {
        int i = 0;
        RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "select count(*) from sentence");
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final int countUncategorized() {
        int i = 0;
        RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "select count(*) from sentence where category_id is null or category_id not in(select id from sentence_category)");
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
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
            this.__insertAllAdapter.insertAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteByCategory(String str) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedStatement deleteAdapter = this.__deleteAdapter;
        PreparedStatement statement = deleteAdapter.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    @Override
    public final Sentence getById(String str) {
        RoomSqlQuery acquire = RoomSqlQuery.acquire(1, "select * from sentence where id=?");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorHelper.columnIndex(cursor, "id");
            int columnIndex2 = CursorHelper.columnIndex(cursor, "create_time");
            int columnIndex3 = CursorHelper.columnIndex(cursor, "update_time");
            int columnIndex4 = CursorHelper.columnIndex(cursor, "content");
            int columnIndex5 = CursorHelper.columnIndex(cursor, "author");
            int columnIndex6 = CursorHelper.columnIndex(cursor, "category_id");
            int columnIndex7 = CursorHelper.columnIndex(cursor, "list_sort");
            int columnIndex8 = CursorHelper.columnIndex(cursor, "check");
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
    public final ArrayList getAll() {
        RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "select * from sentence order by update_time desc");
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorHelper.columnIndex(cursor, "id");
            int columnIndex2 = CursorHelper.columnIndex(cursor, "create_time");
            int columnIndex3 = CursorHelper.columnIndex(cursor, "update_time");
            int columnIndex4 = CursorHelper.columnIndex(cursor, "content");
            int columnIndex5 = CursorHelper.columnIndex(cursor, "author");
            int columnIndex6 = CursorHelper.columnIndex(cursor, "category_id");
            int columnIndex7 = CursorHelper.columnIndex(cursor, "list_sort");
            int columnIndex8 = CursorHelper.columnIndex(cursor, "check");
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
    public final ArrayList getByCategory(String str) {
        RoomSqlQuery acquire = RoomSqlQuery.acquire(1, "select * from sentence where category_id=? order by update_time desc");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorHelper.columnIndex(cursor, "id");
            int columnIndex2 = CursorHelper.columnIndex(cursor, "create_time");
            int columnIndex3 = CursorHelper.columnIndex(cursor, "update_time");
            int columnIndex4 = CursorHelper.columnIndex(cursor, "content");
            int columnIndex5 = CursorHelper.columnIndex(cursor, "author");
            int columnIndex6 = CursorHelper.columnIndex(cursor, "category_id");
            int columnIndex7 = CursorHelper.columnIndex(cursor, "list_sort");
            int columnIndex8 = CursorHelper.columnIndex(cursor, "check");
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
        RoomSqlQuery acquire = RoomSqlQuery.acquire(0, "select * from sentence where category_id is null or category_id not in(select id from sentence_category) order by update_time desc");
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorHelper.columnIndex(cursor, "id");
            int columnIndex2 = CursorHelper.columnIndex(cursor, "create_time");
            int columnIndex3 = CursorHelper.columnIndex(cursor, "update_time");
            int columnIndex4 = CursorHelper.columnIndex(cursor, "content");
            int columnIndex5 = CursorHelper.columnIndex(cursor, "author");
            int columnIndex6 = CursorHelper.columnIndex(cursor, "category_id");
            int columnIndex7 = CursorHelper.columnIndex(cursor, "list_sort");
            int columnIndex8 = CursorHelper.columnIndex(cursor, "check");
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
    public final void updateCategory(String str) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        SharedStatement updateAdapter = this.__updateAdapter;
        PreparedStatement statement = updateAdapter.acquire();
        statement.bindNull(1);
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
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
        RoomSqlQuery acquire = RoomSqlQuery.acquire(0, " SELECT * FROM sentence ORDER BY RANDOM() limit 1");
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorHelper.columnIndex(cursor, "id");
            int columnIndex2 = CursorHelper.columnIndex(cursor, "create_time");
            int columnIndex3 = CursorHelper.columnIndex(cursor, "update_time");
            int columnIndex4 = CursorHelper.columnIndex(cursor, "content");
            int columnIndex5 = CursorHelper.columnIndex(cursor, "author");
            int columnIndex6 = CursorHelper.columnIndex(cursor, "category_id");
            int columnIndex7 = CursorHelper.columnIndex(cursor, "list_sort");
            int columnIndex8 = CursorHelper.columnIndex(cursor, "check");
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
    public final Sentence getRandomByCategory(String str) {
        RoomSqlQuery acquire = RoomSqlQuery.acquire(1, " SELECT * FROM sentence where category_id=? ORDER BY RANDOM() limit 1");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorHelper.columnIndex(cursor, "id");
            int columnIndex2 = CursorHelper.columnIndex(cursor, "create_time");
            int columnIndex3 = CursorHelper.columnIndex(cursor, "update_time");
            int columnIndex4 = CursorHelper.columnIndex(cursor, "content");
            int columnIndex5 = CursorHelper.columnIndex(cursor, "author");
            int columnIndex6 = CursorHelper.columnIndex(cursor, "category_id");
            int columnIndex7 = CursorHelper.columnIndex(cursor, "list_sort");
            int columnIndex8 = CursorHelper.columnIndex(cursor, "check");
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
            this.__insertAdapter.insertAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }


}
