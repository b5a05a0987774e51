/*
 * Supplies the reusable Room statement that deletes the User rows whose uid equals its single
 * bound argument.
 */
package app.user.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserStatement extends SharedSQLiteStatement {
  public DeleteUserStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM User WHERE uid = ?";
    return query;
  }
}
