package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts or replaces a sentence_category row held in a FileInfo (id in name, create_time in size,
 * update_time in lastModified, title in path).
 */
public final class SentenceCategoryInsertAdapter extends EntityInsertionAdapter<FileInfo> {

  public SentenceCategoryInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE removes a row that clashes on a unique or primary key and writes this one in its
    // place.
    return "INSERT OR REPLACE INTO `sentence_category` (`id`,`create_time`,`update_time`,`title`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, FileInfo value) {
    // Bind indices are 1-based and follow createQuery's column order: name 1, size 2, lastModified
    // 3, path 4.
    if (value.name == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.name);
    }
    stmt.bindLong(2, value.size);
    stmt.bindLong(3, value.lastModified);
    if (value.path == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.path);
    }
  }
}
