/*
 * A Room DAO over ProgramHistory that fetches the most recently started row, updates rows matched
 * by their startTime key, and inserts with replace on a key clash.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cylarix.loseweight.work.model.ProgramHistory;

import java.util.List;

@Dao
public interface ProgramHistoryDao {
    @Query("SELECT * FROM ProgramHistory ORDER BY startTime DESC LIMIT 1")
    ProgramHistory latest();

    @Update
    int update(List<ProgramHistory> histories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ProgramHistory history);
}
