/*
 * Builds the UPDATE that rewrites one WeightModel row, found by its recordTime. OR ABORT makes a
 * constraint conflict abort the statement.
 */
package app.tracker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylarix.loseweight.work.model.WeightModel;

public final class WeightUpdateAdapter extends EntityDeletionOrUpdateAdapter<WeightModel> {

  public WeightUpdateAdapter(
      final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `WeightModel` SET `recordTime` = ?,`weightKg` = ?,`weightLb` = ? WHERE `recordTime` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final WeightModel entity) {
    statement.bindLong(1, entity.getRecordTime());
    statement.bindDouble(2, entity.getWeightKg());
    statement.bindDouble(3, entity.getWeightLb());
    // Parameter 4 is the WHERE key. Because it equals parameter 1, recordTime keeps its value, and
    // only the two weight columns can actually change.
    statement.bindLong(4, entity.getRecordTime());
  }
}
