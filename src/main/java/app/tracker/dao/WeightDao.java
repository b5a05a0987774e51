/*
 * Room access to the WeightModel table. Inserts replace any row that clashes on a key, and every
 * read is ordered newest first by recordTime.
 */
package app.tracker.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cylarix.loseweight.work.model.WeightModel;

import java.util.List;

@Dao
public interface WeightDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WeightModel weightModel);

    @Update
    int updateAll(List<WeightModel> weightList);

    @Query("DELETE FROM WeightModel")
    void deleteAll();

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM WeightModel ORDER BY recordTime DESC LIMIT 1")
    WeightModel getLatest();

    /**
     * The range is half-open, so a record at exactly endTime is left out and back-to-back ranges
     * never share a row.
     */
    @Query("SELECT * FROM WeightModel WHERE recordTime >= :startTime AND recordTime < :endTime ORDER BY recordTime DESC")
    List<WeightModel> getRecordsBetween(long startTime, long endTime);

    /**
     * This is the same range, cut to the 300 newest records.
     */
    @Query("SELECT * FROM WeightModel WHERE recordTime >= :startTime AND recordTime < :endTime ORDER BY recordTime DESC LIMIT 300")
    List<WeightModel> getRecordsBetweenLimited(long startTime, long endTime);
}
