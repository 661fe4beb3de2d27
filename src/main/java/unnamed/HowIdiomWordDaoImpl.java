/*
 * Concrete HowIdiomWordDao that holds the AppDatabase it was built with as __db and declares no
 * queries.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.jalnezo.comm.widget.global.db.AppDatabase;

public final class HowIdiomWordDaoImpl extends HowIdiomWordDao {
    public final RoomDatabase __db;

    public HowIdiomWordDaoImpl(AppDatabase database) {
        this.__db = database;
    }
}
