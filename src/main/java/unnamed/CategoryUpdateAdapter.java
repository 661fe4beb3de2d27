package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement moving the sentences of one category (bound at 2) to the category bound at 1.
 */
public final class CategoryUpdateAdapter extends SharedSQLiteStatement {

  public CategoryUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Bind the new category id at 1 and the old one at 2. Room compiles a shared statement once
    // and reuses it.
    return "update sentence set category_id =? where category_id =?";
  }
}
