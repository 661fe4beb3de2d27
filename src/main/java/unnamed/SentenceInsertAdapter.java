/*
 * Binds the eight fields of a Sentence to an insert on the sentence table. The conflict clause is
 * chosen by tableType, so this one class serves both a replacing insert and an aborting insert.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts sentence rows: type 0 replaces a row with the same id, any other type aborts on it.
 */
public class SentenceInsertAdapter extends EntityInsertionAdapter<Sentence> {
  public final int tableType;

  public SentenceInsertAdapter(RoomDatabase database, int tableType) {
    super(database);
    this.tableType = tableType;
  }

  @Override
  public final String createQuery() {
    // Type 0 builds "INSERT OR REPLACE ...". Any other type builds "INSERT OR ABORT ...", which
    // fails the insert when the id is already present.
    return (tableType == 0 ? "INSERT OR REPLACE" : "INSERT OR ABORT")
        + " INTO `sentence` (`id`,`create_time`,`update_time`,`content`,`author`,`category_id`,`list_sort`,`check`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Sentence value) {
    // Null text fields are bound as SQL NULL. The primitive columns are always bound as longs, so
    // an int or long left unset is stored as 0.
    if (value.id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.id);
    }
    stmt.bindLong(2, value.createTime);
    stmt.bindLong(3, value.updateTime);
    if (value.content == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.content);
    }
    if (value.author == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.author);
    }
    if (value.categoryId == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.categoryId);
    }
    stmt.bindLong(7, value.listSort);
    stmt.bindLong(8, value.check);
  }
}
