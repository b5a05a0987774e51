/*
 * Gives Room-backed access to the WeightModel table. Writes (insert, batch update and delete-all)
 * each run inside a transaction on the shared RoomDatabase. Reads run one SQL query and build a
 * WeightModel from the recordTime, weightKg and weightLb columns of each cursor row. The
 * constructor builds the insert, update and delete-all helpers once over the same database, so
 * every method shares its connection and transaction state. Each method first asserts it is not
 * inside a suspending transaction, and each read closes its cursor and releases its pooled query
 * in a finally block.
 */
package app.tracker.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylarix.loseweight.work.model.WeightModel;

import java.util.ArrayList;
import java.util.List;

public final class WeightDaoImpl implements WeightDao {
  /**
   * Each helper below is bound to this database, so its statements take part in this database's
   * transactions.
   */
  public final RoomDatabase __db;

  public final WeightInsertAdapter __insertionAdapterOfWeightModel;

  public final WeightUpdateAdapter __updateAdapterOfWeightModel;

  /**
   * This is a pooled statement: it must be acquired before use and released afterwards, which is
   * the order deleteAll follows.
   */
  public final WeightDeleteAllStatement __preparedStmtOfDeleteAll;

  public WeightDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightModel = new WeightInsertAdapter(__db);
    this.__updateAdapterOfWeightModel = new WeightUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new WeightDeleteAllStatement(__db);
  }

  /**
   * The insert adapter uses INSERT OR REPLACE, so a conflicting row is replaced instead of
   * failing. The returned value is the row id from insertAndReturnId.
   */
  @Override
  public long insert(final WeightModel weightModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWeightModel.insertAndReturnId(weightModel);
      // This line is reached only if the insert did not throw. If it is skipped, endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each model's row, matched by recordTime, inside one transaction and returns the number
   * of rows changed. A model with no matching row adds 0, and an empty list returns 0. If any
   * update throws, the whole batch rolls back.
   */
  @Override
  public int updateAll(final List<WeightModel> weightList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWeightModel.handleMultiple(weightList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and returned in the finally block after
    // the transaction ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the row with the largest recordTime, or null when the table is empty, because
   * moveToFirst is false on an empty cursor.
   */
  @Override
  public WeightModel getLatest() {
    final String _sql = "SELECT * FROM WeightModel ORDER BY recordTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // instead of silently reading the wrong value.
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "weightKg");
      final int _cursorIndexOfWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "weightLb");
      final WeightModel _result;
      if (_cursor.moveToFirst()) {
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final float _tmpWeightKg;
        _tmpWeightKg = _cursor.getFloat(_cursorIndexOfWeightKg);
        final float _tmpWeightLb;
        _tmpWeightLb = _cursor.getFloat(_cursorIndexOfWeightLb);
        _result = new WeightModel(_tmpRecordTime,_tmpWeightKg,_tmpWeightLb);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query is handed back to Room's shared pool. After
      // release the query must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The range is half-open: with start 100 and end 200, rows at 100 and 199 match but a row at 200
   * does not, so adjacent ranges never share a row. Results come newest first. The list is empty
   * when nothing matches, including when startTime is not less than endTime.
   */
  @Override
  public List<WeightModel> getRecordsBetween(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM WeightModel WHERE recordTime >= ? AND recordTime < ? ORDER BY recordTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "weightKg");
      final int _cursorIndexOfWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "weightLb");
      // The list is pre-sized to the cursor's row count, so adding rows never has to grow it.
      final List<WeightModel> _result = new ArrayList<WeightModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightModel _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final float _tmpWeightKg;
        _tmpWeightKg = _cursor.getFloat(_cursorIndexOfWeightKg);
        final float _tmpWeightLb;
        _tmpWeightLb = _cursor.getFloat(_cursorIndexOfWeightLb);
        _item = new WeightModel(_tmpRecordTime,_tmpWeightKg,_tmpWeightLb);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same half-open range and newest-first order as getRecordsBetween, but the third
   * placeholder is bound to 300. At most the 300 newest records in the range come back, and older
   * ones are cut off.
   */
  @Override
  public List<WeightModel> getRecordsBetweenLimited(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM WeightModel WHERE recordTime >= ? AND recordTime < ? ORDER BY recordTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, 300);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "weightKg");
      final int _cursorIndexOfWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "weightLb");
      final List<WeightModel> _result = new ArrayList<WeightModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightModel _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final float _tmpWeightKg;
        _tmpWeightKg = _cursor.getFloat(_cursorIndexOfWeightKg);
        final float _tmpWeightLb;
        _tmpWeightLb = _cursor.getFloat(_cursorIndexOfWeightLb);
        _item = new WeightModel(_tmpRecordTime,_tmpWeightKg,_tmpWeightLb);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
