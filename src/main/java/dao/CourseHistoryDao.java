/*
 * A Room DAO over CourseHistory that reads every row, counts the rows, and inserts one, replacing
 * any row with the same startTime key.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cylarix.loseweight.work.model.CourseHistory;

import java.util.List;

@Dao
public interface CourseHistoryDao {
    @Query("SELECT * FROM CourseHistory")
    List<CourseHistory> all();

    @Query("SELECT COUNT(*) FROM CourseHistory")
    int count();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CourseHistory history);
}
