package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement deleting every todo_item row of one widget (serial id bound at 1); the type
 * (1) names that table.
 */
public final class UpsertAdapter extends SharedSQLiteStatement {

  public UpsertAdapter(RoomDatabase database, int tableType) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The statement is compiled once and reused. A serial id with no rows deletes nothing.
    return "delete from todo_item where serial_id =?";
  }
}
