/*
 * Supplies the SQL that deletes every WeightModel row, for use as a pooled prepared statement.
 */
package app.tracker.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WeightDeleteAllStatement extends SharedSQLiteStatement {

  public WeightDeleteAllStatement(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM WeightModel";
  }
}
