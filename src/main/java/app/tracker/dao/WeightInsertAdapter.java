/*
 * Maps a WeightModel onto an INSERT OR REPLACE into the WeightModel table, so a conflicting row is
 * replaced rather than raising an error.
 */
package app.tracker.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylarix.loseweight.work.model.WeightModel;

public final class WeightInsertAdapter extends EntityInsertionAdapter<WeightModel> {

  public WeightInsertAdapter(
      final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `WeightModel` (`recordTime`,`weightKg`,`weightLb`) VALUES (?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final WeightModel entity) {
    // Parameter indexes start at 1 and follow the column order in the query. The float weights are
    // widened to double for binding.
    statement.bindLong(1, entity.getRecordTime());
    statement.bindDouble(2, entity.getWeightKg());
    statement.bindDouble(3, entity.getWeightLb());
  }
}
