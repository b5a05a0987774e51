/*
 * Maps a Workout onto an INSERT OR REPLACE into the Workout table, so a conflicting row is
 * replaced instead of failing.
 */
package app.tracker.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylarix.loseweight.work.model.Workout;

public final class WorkoutInsertAdapter extends EntityInsertionAdapter<Workout> {

  public WorkoutInsertAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Workout` (`timestamp`,`workoutTime`) VALUES (?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Workout entity) {
    // Parameters 1 and 2 follow the column order in the query: timestamp first, then workoutTime.
    statement.bindLong(1, entity.getTimestamp());
    statement.bindLong(2, entity.getWorkoutTime());
  }
}
