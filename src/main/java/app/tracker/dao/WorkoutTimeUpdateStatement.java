/*
 * Supplies the SQL that sets workoutTime on the Workout row with a given timestamp, as a shared
 * prepared statement. Parameter 1 is the new time and parameter 2 is the timestamp.
 */
package app.tracker.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkoutTimeUpdateStatement extends SharedSQLiteStatement {

  public WorkoutTimeUpdateStatement(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "UPDATE Workout SET workoutTime = ? WHERE timestamp = ?";
  }
}
