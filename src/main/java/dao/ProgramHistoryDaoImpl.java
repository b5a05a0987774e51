/*
 * Implements the program history DAO on Room's runtime helpers. One adapter binds a ProgramHistory
 * to INSERT OR REPLACE, another binds it to an UPDATE keyed on startTime, and latest maps a
 * single-row query back to an entity. Both writes run in their own transaction, committed only
 * when no exception is thrown. Because day and endTime are var in the entity, a caller can change
 * them on the object from latest and pass it to update.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylarix.loseweight.work.model.ProgramHistory;

import java.util.List;

/**
 * Written in the form room-compiler gives a DAO, for the ProgramHistory table.
 */
public final class ProgramHistoryDaoImpl implements ProgramHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ProgramHistory> __insertionAdapterOfProgramHistory;

  public final EntityDeletionOrUpdateAdapter<ProgramHistory> __updateAdapterOfProgramHistory;

  public ProgramHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // An insert with an existing startTime replaces that row, which overwrites the day and endTime
    // already stored for it.
    this.__insertionAdapterOfProgramHistory = new EntityInsertionAdapter<ProgramHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProgramHistory` (`pid`,`nums`,`day`,`startTime`,`endTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramHistory value) {
        // pid is non-null in the entity, so it is bound without a null check.
        stmt.bindString(1, value.getPid());
        stmt.bindLong(2, value.getNums());
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
      }
    };
    this.__updateAdapterOfProgramHistory = new EntityDeletionOrUpdateAdapter<ProgramHistory>(__db) {
      @Override
      public String createQuery() {
        // The WHERE matches on startTime, the primary key. SET writes startTime again with the
        // same value, so the key does not change. OR ABORT makes a constraint failure end the
        // statement with an error.
        return "UPDATE OR ABORT `ProgramHistory` SET `pid` = ?,`nums` = ?,`day` = ?,`startTime` = ?,`endTime` = ? WHERE `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramHistory value) {
        stmt.bindString(1, value.getPid());
        stmt.bindLong(2, value.getNums());
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
        // Slot 6 fills the WHERE clause, so slots 4 and 6 carry the same startTime.
        stmt.bindLong(6, value.getStartTime());
      }
    };
  }

  @Override
  public long insert(final ProgramHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProgramHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ProgramHistory> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per item and sums the rows changed. For a list of two
      // where only one startTime exists, the result is 1, and the unmatched item is skipped
      // without an error.
      final int _total = __updateAdapterOfProgramHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProgramHistory latest() {
    // Ordering by startTime descending with LIMIT 1 picks the program started most recently.
    final String _sql = "SELECT * FROM ProgramHistory ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfNums = CursorUtil.getColumnIndexOrThrow(_cursor, "nums");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final ProgramHistory _result;
      // An empty table gives null, so callers have to handle the case where no program exists yet.
      if (_cursor.moveToFirst()) {
        _result = new ProgramHistory(_cursor.getString(_cursorIndexOfPid), _cursor.getInt(_cursorIndexOfNums),
                _cursor.getInt(_cursorIndexOfDay), _cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfEndTime));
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
