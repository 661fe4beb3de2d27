package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement emptying widget_search_history; the type (2) names that statement.
 */
public final class ClearStatement extends SharedSQLiteStatement {

  public ClearStatement(RoomDatabase database, int tableType) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Room compiles this once and reuses it for every clear; it binds no arguments.
    return "delete from widget_search_history";
  }
}
