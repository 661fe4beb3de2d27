/*
 * Hands Room one of three fixed DELETE statements, chosen by tableType when the shared statement
 * is built. Types 0 and 1 each take one bound id, while the widget_style cleanup takes no
 * arguments.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatementPool extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    switch (tableType) {
      case 0: {
        return "delete from rss where serial_id =?";
      }
      case 1: {
        return "delete from sentence where category_id =?";
      }
      // Any tableType other than 0 or 1, for example 2, lands here and removes styles with no
      // serial or whose serial is not a favorite.
      default: {
        return "delete from widget_style where serial_id is null or serial_id not in(select widget_serial_id from widget_favorite)";
      }
    }
  }
  public DeleteStatementPool(RoomDatabase database, int tableType) {
    super(database);
    this.tableType = tableType;
  }

    public final int tableType;
}
