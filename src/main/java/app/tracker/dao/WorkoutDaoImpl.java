/*
 * Gives Room-backed access to the Workout table. Insert and batch update each run inside a
 * transaction on the shared RoomDatabase through adapters built once in the constructor. The three
 * reads each run one SQL query and build a Workout from the timestamp and workoutTime columns of
 * each row. Every method asserts it is not inside a suspending transaction, and each read closes
 * its cursor and releases its pooled query in a finally block.
 */
package app.tracker.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cylarix.loseweight.work.model.Workout;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutDaoImpl implements WorkoutDao {
  public final RoomDatabase __db;

  public final WorkoutInsertAdapter __insertionAdapterOfWorkout;

  public final WorkoutUpdateAdapter __updateAdapterOfWorkout;

  public WorkoutDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkout = new WorkoutInsertAdapter(__db);
    this.__updateAdapterOfWorkout = new WorkoutUpdateAdapter(__db);
    // The prepared statement is created but never kept or used.
    new WorkoutTimeUpdateStatement(__db);
  }

  /**
   * INSERT OR REPLACE means a conflicting Workout replaces the stored row. The transaction commits
   * only when insertAndReturnId returns without throwing.
   */
  @Override
  public long insert(final Workout workout) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWorkout.insertAndReturnId(workout);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update to each workout, matched by timestamp, in one transaction and returns how
   * many rows changed. Unmatched workouts and an empty list add 0, and an exception rolls back the
   * whole batch.
   */
  @Override
  public int updateAll(final List<Workout> workouts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWorkout.handleMultiple(workouts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query has no ORDER BY, so the row order is whatever SQLite returns. An empty table yields
   * an empty list.
   */
  @Override
  public List<Workout> getAll() {
    final String _sql = "SELECT * FROM Workout";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTime");
      final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Workout _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpWorkoutTime;
        _tmpWorkoutTime = _cursor.getLong(_cursorIndexOfWorkoutTime);
        _item = new Workout(_tmpTimestamp,_tmpWorkoutTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Results are newest first by timestamp. A count of 0 returns an empty list, and SQLite treats a
   * negative LIMIT as no limit, which returns every row.
   */
  @Override
  public List<Workout> getRecent(final int count) {
    final String _sql = "SELECT * FROM Workout ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // At most count of the newest workouts come back, and fewer when the table holds fewer.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTime");
      final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Workout _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpWorkoutTime;
        _tmpWorkoutTime = _cursor.getLong(_cursorIndexOfWorkoutTime);
        _item = new Workout(_tmpTimestamp,_tmpWorkoutTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose timestamp equals the argument, or null when the cursor is empty.
   */
  @Override
  public Workout getByTimestamp(final long timestamp) {
    final String _sql = "SELECT * FROM Workout WHERE timestamp = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTime");
      final Workout _result;
      // moveToFirst returns false on an empty cursor, which is what selects the null result.
      if (_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpWorkoutTime;
        _tmpWorkoutTime = _cursor.getLong(_cursorIndexOfWorkoutTime);
        _result = new Workout(_tmpTimestamp,_tmpWorkoutTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
