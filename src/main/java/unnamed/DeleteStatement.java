package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement deleting one sentence_category row (id bound at 1); the type (2) names that
 * statement.
 */
public final class DeleteStatement extends SharedSQLiteStatement {

  public DeleteStatement(RoomDatabase database, int tableType) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Deleting an id that no row has changes nothing and is not an error.
    return "delete from sentence_category where id = ?";
  }
}
