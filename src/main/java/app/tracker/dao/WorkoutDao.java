/*
 * Declares the Room queries for Workout rows: a replacing insert, a batch update, reading every
 * row, reading the newest rows up to a count, and reading one row by its exact timestamp.
 */
package app.tracker.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cylarix.loseweight.work.model.Workout;

import java.util.List;

@Dao

public interface WorkoutDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Workout workout) ;

    @Update
    int updateAll(List<Workout> workouts) ;

    @Query("SELECT * FROM Workout")
    List<Workout> getAll() ;

    @Query("SELECT * FROM Workout ORDER BY timestamp DESC LIMIT :count")
    List<Workout> getRecent(int count); ;




    /**
     * Matches an exact timestamp and returns null when no row has it. LIMIT 1 keeps the result to
     * a single row.
     */
    @Query("SELECT * FROM Workout WHERE timestamp = :timestamp ORDER BY timestamp DESC LIMIT 1")
    Workout getByTimestamp(long timestamp);
}
