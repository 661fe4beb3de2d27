/*
 * Room-style data access for the sentence_category table: reads map rows by column name into
 * FileInfo or SentenceCategoryDto objects, while delete and insert go through prepared helpers
 * inside a database transaction. Every method asserts that the database is not in a suspending
 * transaction before touching it, and every query closes its cursor and releases its statement in
 * a finally block whatever the outcome. The constructor builds the insert adapter and the delete
 * statement once, and every call reuses them.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentenceCategoryDaoImpl extends BaseDao {
    public final RoomDatabase db;
    /**
     * Acquired on each deleteById call and handed back in finally, so the same statement can be
     * reused.
     */
    public final DeleteStatement deleteStatement;
    public final SentenceCategoryInsertAdapter insertAdapter;

    public SentenceCategoryDaoImpl(AppDatabase appDatabase) {
        this.db = appDatabase;
        this.insertAdapter = new SentenceCategoryInsertAdapter(appDatabase);
        new AtomicBoolean(false);
        this.deleteStatement = new DeleteStatement(appDatabase, 2);
        new AtomicBoolean(false);
    }

    @Override
    public final void deleteById(String id) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the delete back, and the statement is still released.
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    @Override
    public final FileInfo findById(String id) {
        // One bind argument for the single id placeholder.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence_category where id = ?", 1);
        // A null id binds SQL NULL, and id = NULL matches no row in SQL, so the method then
        // returns null.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        this.db.assertNotSuspendingTransaction();
        FileInfo fileInfo = null;
        Cursor query = this.db.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "title");
            // Only the first row is read; when there is no row the method returns null.
            if (query.moveToFirst()) {
                FileInfo fileInfo2 = new FileInfo();
                // Row mapping: id goes to name, create_time to size, update_time to lastModified
                // and title to path; null text columns become null.
                if (query.isNull(columnIndex)) {
                    fileInfo2.name = null;
                } else {
                    fileInfo2.name = query.getString(columnIndex);
                }
                fileInfo2.size = query.getLong(columnIndex2);
                fileInfo2.lastModified = query.getLong(columnIndex3);
                if (query.isNull(columnIndex4)) {
                    fileInfo2.path = null;
                } else {
                    fileInfo2.path = query.getString(columnIndex4);
                }
                fileInfo = fileInfo2;
            }
            return fileInfo;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getAll() {
        // No bind arguments; rows come back with the oldest create_time first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from sentence_category c order by c.create_time asc", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = this.db.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "create_time");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "update_time");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "title");
            // The list is pre-sized to the row count; an empty table gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // Same column mapping as findById, with one new FileInfo per row.
            while (query.moveToNext()) {
                FileInfo fileInfo = new FileInfo();
                if (query.isNull(columnIndex)) {
                    fileInfo.name = null;
                } else {
                    fileInfo.name = query.getString(columnIndex);
                }
                fileInfo.size = query.getLong(columnIndex2);
                fileInfo.lastModified = query.getLong(columnIndex3);
                if (query.isNull(columnIndex4)) {
                    fileInfo.path = null;
                } else {
                    fileInfo.path = query.getString(columnIndex4);
                }
                arrayList.add(fileInfo);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getCategoryCounts() {
        // The left join keeps categories that have no sentences, and count(sentence.id) counts
        // only non-null joined ids, so such a category gets cou 0. Example: a category with three
        // sentences and one with none give rows with cou 3 and cou 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(sentence.id) as cou, category.* from sentence_category category left join sentence on category.id = sentence.category_id group by category.id order by category.create_time asc", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = this.db.query(acquire);
        try {
            // cou is the computed count column; the other columns are the category's own, pulled
            // in by category.*.
            int columnIndex = CursorUtil.getColumnIndex(query, "cou");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "id");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "create_time");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "update_time");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "title");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                SentenceCategoryDto sentenceCategoryDto = new SentenceCategoryDto();
                sentenceCategoryDto.cou = query.getInt(columnIndex);
                if (query.isNull(columnIndex2)) {
                    sentenceCategoryDto.id = null;
                } else {
                    sentenceCategoryDto.id = query.getString(columnIndex2);
                }
                sentenceCategoryDto.createTime = query.getLong(columnIndex3);
                sentenceCategoryDto.updateTime = query.getLong(columnIndex4);
                if (query.isNull(columnIndex5)) {
                    sentenceCategoryDto.title = null;
                } else {
                    sentenceCategoryDto.title = query.getString(columnIndex5);
                }
                arrayList.add(sentenceCategoryDto);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void insert(FileInfo fileInfo) {
        // When the adapter throws, the transaction ends without being marked successful, so the
        // insert is rolled back.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertAdapter.insert(fileInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
