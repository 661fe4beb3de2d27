package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TodoItemDaoImpl extends TodoItemDao {
    /**
     * Shared database handle; every query and transaction below goes through it.
     */
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfToDoItem;
    public final UpdateAdapter __updateAdapterOfToDoItem;
    public final DeletionAdapter __deletionAdapterOfToDoItem;
    /**
     * deleteBySerial borrows its prepared statement from this adapter and must give it back with
     * release.
     */
    public final UpsertAdapter __upsertAdapterOfToDoItem;

    /**
     * Adapters are built once here and reused by every later call rather than created per
     * operation.
     */
    public TodoItemDaoImpl(WidgetTodoDatabase database) {
        this.__db = database;
        this.__insertAdapterOfToDoItem = new InsertAdapter(database, 2);
        this.__updateAdapterOfToDoItem = new UpdateAdapter(database, 1);
        this.__deletionAdapterOfToDoItem = new DeletionAdapter(database, 1);
        new AtomicBoolean(false);
        this.__upsertAdapterOfToDoItem = new UpsertAdapter(database, 1);
    }

    @Override
    public final long countBySerialAndCalendar(long calendarTime, String serialId) {
        // acquire takes a query object from Room's shared pool, sized for 2 arguments; it must be
        // released in finally, or the pooled object is never returned.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from todo_item where serial_id =? and calendar_time=?", 2);
        // A null serial id binds SQL NULL, and serial_id = NULL is never true, so the count is 0
        // for null.
        if (serialId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serialId);
        }

        // calendar_time is matched exactly, so only rows stored with the same long value are
        // counted.
        _statement.bindLong(2, calendarTime);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement);

        long _result;
        try {
            // count(*) always yields one row; the 0 fallback only covers a cursor with no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same steps as countBySerialAndCalendar, without the calendar_time filter.
     */
    @Override
    public final long countBySerial(String serialId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from todo_item where serial_id =?", 1);
        if (serialId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serialId);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement);

        long _result;
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final long countFinishedBySerial(String serialId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(*) from todo_item where serial_id =? and status=?", 2);
        if (serialId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialId);
        }

        // Status is fixed at 1, so only rows whose status column equals 1 are counted; e.g. rows
        // with status 0 are left out.
        statement.bindLong(2, 1L);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(statement);

        long _result;
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }

            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public final void update(final ToDoItem item) {
        // The assertion runs before beginTransaction, so a misuse fails without opening a
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__updateAdapterOfToDoItem.handle(item);
            // Success is marked only after handle returns, so an exception skips it and
            // endTransaction rolls the update back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void deleteBySerial(String serialId) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound and run here and handed back in finally, so it must not be kept
        // after release.
        SupportSQLiteStatement statement = this.__upsertAdapterOfToDoItem.acquire();
        if (serialId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialId);
        }

        // Binding happens before the transaction opens; only the execution runs inside it.
        this.__db.beginTransaction();

        try {
            // executeUpdateDelete returns the affected row count, which this method drops.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, on failure too, so the adapter can
            // hand it out again.
            this.__upsertAdapterOfToDoItem.release(statement);
        }

    }

    @Override
    public final ArrayList getItemsBySerial(String serialId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from todo_item where serial_id=?", 1);
        if (serialId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serialId);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query);

        ArrayList result;
        try {
            // Column indexes are resolved by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of a wrong column being read.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfSerialId = CursorUtil.getColumnIndexOrThrow(cursor, "serial_id");
            int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int indexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int indexOfCalendarTime = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_time");
            int indexOfFinishTime = CursorUtil.getColumnIndexOrThrow(cursor, "finish_time");
            // Presizing to getCount avoids regrowth; e.g. 12 matching rows give a list with
            // capacity 12.
            result = new ArrayList(cursor.getCount());

            ToDoItem _item;
            for(; cursor.moveToNext(); result.add(_item)) {
                _item = new ToDoItem();
                _item.id = cursor.getLong(indexOfId);
                // Only serial_id and title are checked for NULL; the numeric columns are read
                // directly.
                if (cursor.isNull(indexOfSerialId)) {
                    _item.serialId = null;
                } else {
                    _item.serialId = cursor.getString(indexOfSerialId);
                }

                if (cursor.isNull(indexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = cursor.getString(indexOfTitle);
                }

                _item.status = cursor.getInt(indexOfStatus);
                _item.createTime = cursor.getLong(indexOfCreateTime);
                _item.calendarTime = cursor.getLong(indexOfCalendarTime);
                _item.finishTime = cursor.getLong(indexOfFinishTime);
            }
        } finally {
            cursor.close();
            query.release();
        }

        // The list is empty, not null, when no row matches, and that includes a null serial id.
        return result;
    }

    /**
     * Same row mapping as getItemsBySerial, narrowed to the one calendar_time value bound as
     * parameter 2.
     */
    @Override
    public final ArrayList getItemsBySerialAndCalendar(long calendarTime, String serialId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from todo_item where serial_id=? and calendar_time=?", 2);
        if (serialId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialId);
        }

        statement.bindLong(2, calendarTime);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(statement);

        ArrayList _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfCalendarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_time");
            int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
            _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                ToDoItem _item = new ToDoItem();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSerialId)) {
                    _item.serialId = null;
                } else {
                    _item.serialId = _cursor.getString(_cursorIndexOfSerialId);
                }

                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }

                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.calendarTime = _cursor.getLong(_cursorIndexOfCalendarTime);
                _item.finishTime = _cursor.getLong(_cursorIndexOfFinishTime);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            statement.release();
        }

        return _result;
    }

    @Override
    public final void insert(final ToDoItem item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            this.__insertAdapterOfToDoItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void delete(final ToDoItem item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // The item is removed inside a transaction that commits only after handle returns.
            this.__deletionAdapterOfToDoItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }
}
