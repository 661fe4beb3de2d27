package unnamed;

import androidx.room.RoomDatabase;

/**
 * The sentence insert of SentenceDao.insertAll: aborts on a row whose id is already stored.
 */
public final class CategoryInsertAdapter extends SentenceInsertAdapter {

  public CategoryInsertAdapter(RoomDatabase database) {
    // Only the database and 1 are passed, and the statement itself comes from
    // SentenceInsertAdapter.
    super(database, 1);
  }
}
