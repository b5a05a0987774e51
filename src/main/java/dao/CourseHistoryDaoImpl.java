/*
 * Implements the course history DAO on Room's runtime helpers. An insertion adapter binds a
 * CourseHistory to a prepared INSERT OR REPLACE, and the two queries run SQL through DBUtil and
 * map the cursor back. The constructor builds the adapter that insert relies on, and each query
 * releases its cursor and pooled statement in finally.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylarix.loseweight.work.model.CourseHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Written in the form room-compiler gives a DAO, for the CourseHistory table.
 */
public final class CourseHistoryDaoImpl implements CourseHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CourseHistory> __insertionAdapterOfCourseHistory;

  public CourseHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // startTime is the primary key, so inserting a row whose startTime already exists replaces
    // that row instead of failing.
    this.__insertionAdapterOfCourseHistory = new EntityInsertionAdapter<CourseHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CourseHistory` (`cid`,`pid`,`startTime`,`endTime`,`workoutTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseHistory value) {
        // Placeholders are 1-based and follow the INSERT's column order: cid, pid, startTime,
        // endTime, workoutTime. The nullable cid and pid get bindNull when they are null.
        if (value.getCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCid());
        }
        if (value.getPid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPid());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getWorkoutTime());
      }
    };
  }

  @Override
  public long insert(final CourseHistory history) {
    // Room rejects this blocking call inside a suspending transaction. The insert runs in its own
    // transaction and is committed only once setTransactionSuccessful is reached, so an exception
    // rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfCourseHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CourseHistory> all() {
    final String _sql = "SELECT * FROM CourseHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the table's column order.
      // A missing column throws.
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfWorkoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutTime");
      // The list is sized by the cursor's row count, and an empty table gives an empty list rather
      // than null.
      final List<CourseHistory> _result = new ArrayList<CourseHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The text columns are checked with isNull first, so a NULL cid or pid comes back as null.
        // The long columns are read directly.
        _result.add(new CourseHistory(_cursor.isNull(_cursorIndexOfCid) ? null : _cursor.getString(_cursorIndexOfCid),
                _cursor.isNull(_cursorIndexOfPid) ? null : _cursor.getString(_cursorIndexOfPid),
                _cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfEndTime), _cursor.getLong(_cursorIndexOfWorkoutTime)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM CourseHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) without GROUP BY yields exactly one row, so the 0 fallback only covers a cursor
      // with no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
