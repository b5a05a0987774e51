/*
 * Builds the UPDATE that rewrites the Workout row found by its timestamp. OR ABORT makes a
 * constraint conflict abort the statement.
 */
package app.tracker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylarix.loseweight.work.model.Workout;

public final class WorkoutUpdateAdapter extends EntityDeletionOrUpdateAdapter<Workout> {

  public WorkoutUpdateAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `Workout` SET `timestamp` = ?,`workoutTime` = ? WHERE `timestamp` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Workout entity) {
    statement.bindLong(1, entity.getTimestamp());
    statement.bindLong(2, entity.getWorkoutTime());
    // Parameter 3 is the WHERE key. It equals parameter 1, so the timestamp stays the same and
    // only workoutTime can change.
    statement.bindLong(3, entity.getTimestamp());
  }
}
