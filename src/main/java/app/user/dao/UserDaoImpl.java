/*
 * Maps User objects to and from the 31 User columns it names, binding each field by position on
 * writes and reading rows back by column name. The constructor builds three helpers over one
 * shared RoomDatabase: an insert-or-replace adapter, an update adapter keyed by uid, and a
 * reusable delete statement. Each write method checks the transaction state, opens a transaction,
 * runs its helper, marks success and ends the transaction in finally, so a thrown exception rolls
 * the work back. The focusedAreas list is the one field converted, to and from a single text
 * column through AppUtils; every other field maps straight to a numeric or text column.
 */
package app.user.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.referrer.CalligraphyFontProvider;
import app.util.AppUtils;

import com.cylarix.loseweight.entity.model.User;

import java.util.List;
import java.util.Objects;

public final class UserDaoImpl implements UserDao {
  /**
   * Database shared by all three helpers and by query; each method uses it to check transaction
   * state and to open, commit and end transactions.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; insertUser uses it to write one User and get
   * back its row id.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Checked for null before each focusedAreas conversion, in both bind methods and in query.
   */
  public final CalligraphyFontProvider focusedAreasConverter = new CalligraphyFontProvider();

  /**
   * Shared delete statement that delete acquires, binds and releases on every call.
   */
  public final DeleteUserStatement __preparedStmtOfDelete;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order must match the column list: bind index n fills the nth named column, so
    // adding or reordering a column means editing the SQL and every bind call together, here and
    // in the update adapter.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that would violate a primary-key or unique constraint
        // is deleted first, so the insert succeeds instead of failing on the conflict.
        return "INSERT OR REPLACE INTO `User` (`uid`,`unit`,`gender`,`currentBodyType`,`targetBodyType`,`plankPose`,`jumpingJacks`,`walkDaily`,`fitnessGoal`,`focusedAreas`,`bodyType`,`workoutWeekly`,`fitnessLevel`,`age`,`heightCm`,`heightIn`,`weightKg`,`weightLb`,`goalWeightKg`,`goalWeightLb`,`activityLevel`,`worksBestTime`,`workoutDuration`,`idealLastTime`,`motivated`,`moreEnergetic`,`moreToned`,`getFitter`,`sedentaryLifestyle`,`moreRelaxed`,`sleepBetter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getUnit());
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGender());
        }
        if (value.getCurrentBodyType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentBodyType());
        }
        if (value.getTargetBodyType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTargetBodyType());
        }
        if (value.getPlankPose() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlankPose());
        }
        if (value.getJumpingJacks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getJumpingJacks());
        }
        if (value.getWalkDaily() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWalkDaily());
        }
        if (value.getFitnessGoal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFitnessGoal());
        }
        // The focused areas list is stored as a single string column
        final List<Integer> focusedAreas = value.getFocusedAreas();
        // The conversion itself is AppUtils.listToString, which turns the list into the stored
        // text; a null list is not converted and binds NULL.
        Objects.requireNonNull(focusedAreasConverter);
        final String _tmp = focusedAreas != null ? AppUtils.listToString(focusedAreas) : null;
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getBodyType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBodyType());
        }
        if (value.getWorkoutWeekly() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWorkoutWeekly());
        }
        if (value.getFitnessLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFitnessLevel());
        }
        if (value.getAge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAge());
        }
        if (value.getHeightCm() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getHeightCm());
        }
        if (value.getHeightIn() == null) {
          stmt.bindNull(16);
        } else {
          // heightIn and the four weight fields are Float in the entity; they are stored as REAL
          // here and query reads them back with getFloat.
          stmt.bindDouble(16, value.getHeightIn());
        }
        if (value.getWeightKg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getWeightKg());
        }
        if (value.getWeightLb() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getWeightLb());
        }
        if (value.getGoalWeightKg() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getGoalWeightKg());
        }
        if (value.getGoalWeightLb() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getGoalWeightLb());
        }
        if (value.getActivityLevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getActivityLevel());
        }
        if (value.getWorksBestTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getWorksBestTime());
        }
        if (value.getWorkoutDuration() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getWorkoutDuration());
        }
        if (value.getIdealLastTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdealLastTime());
        }
        if (value.getMotivated() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getMotivated());
        }
        // These six fields are primitive ints, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(26, value.getMoreEnergetic());
        stmt.bindLong(27, value.getMoreToned());
        stmt.bindLong(28, value.getGetFitter());
        stmt.bindLong(29, value.getSedentaryLifestyle());
        stmt.bindLong(30, value.getMoreRelaxed());
        stmt.bindLong(31, value.getSleepBetter());
      }
    };
    // Backs updateUsers with one UPDATE OR ABORT per User, matched by uid; a constraint failure
    // throws, and because updateUsers then never reaches setTransactionSuccessful, the whole batch
    // rolls back.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes every column, uid included, so the entity's uid both selects the row
        // through the final placeholder and rewrites that column with the same value.
        return "UPDATE OR ABORT `User` SET `uid` = ?,`unit` = ?,`gender` = ?,`currentBodyType` = ?,`targetBodyType` = ?,`plankPose` = ?,`jumpingJacks` = ?,`walkDaily` = ?,`fitnessGoal` = ?,`focusedAreas` = ?,`bodyType` = ?,`workoutWeekly` = ?,`fitnessLevel` = ?,`age` = ?,`heightCm` = ?,`heightIn` = ?,`weightKg` = ?,`weightLb` = ?,`goalWeightKg` = ?,`goalWeightLb` = ?,`activityLevel` = ?,`worksBestTime` = ?,`workoutDuration` = ?,`idealLastTime` = ?,`motivated` = ?,`moreEnergetic` = ?,`moreToned` = ?,`getFitter` = ?,`sedentaryLifestyle` = ?,`moreRelaxed` = ?,`sleepBetter` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getUnit());
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGender());
        }
        if (value.getCurrentBodyType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentBodyType());
        }
        if (value.getTargetBodyType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTargetBodyType());
        }
        if (value.getPlankPose() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlankPose());
        }
        if (value.getJumpingJacks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getJumpingJacks());
        }
        if (value.getWalkDaily() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWalkDaily());
        }
        if (value.getFitnessGoal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFitnessGoal());
        }
        final List<Integer> focusedAreas = value.getFocusedAreas();
        // Same list-to-text conversion as the insert path, so both writes store focusedAreas in
        // the form query parses back with stringToList.
        Objects.requireNonNull(focusedAreasConverter);
        final String _tmp = focusedAreas != null ? AppUtils.listToString(focusedAreas) : null;
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getBodyType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBodyType());
        }
        if (value.getWorkoutWeekly() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWorkoutWeekly());
        }
        if (value.getFitnessLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFitnessLevel());
        }
        if (value.getAge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAge());
        }
        if (value.getHeightCm() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getHeightCm());
        }
        if (value.getHeightIn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getHeightIn());
        }
        if (value.getWeightKg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getWeightKg());
        }
        if (value.getWeightLb() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getWeightLb());
        }
        if (value.getGoalWeightKg() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getGoalWeightKg());
        }
        if (value.getGoalWeightLb() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getGoalWeightLb());
        }
        if (value.getActivityLevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getActivityLevel());
        }
        if (value.getWorksBestTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getWorksBestTime());
        }
        if (value.getWorkoutDuration() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getWorkoutDuration());
        }
        if (value.getIdealLastTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdealLastTime());
        }
        if (value.getMotivated() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getMotivated());
        }
        stmt.bindLong(26, value.getMoreEnergetic());
        stmt.bindLong(27, value.getMoreToned());
        stmt.bindLong(28, value.getGetFitter());
        stmt.bindLong(29, value.getSedentaryLifestyle());
        stmt.bindLong(30, value.getMoreRelaxed());
        stmt.bindLong(31, value.getSleepBetter());
        // A null uid binds NULL here, and since uid = NULL is never true in SQL, such a User
        // updates no row and adds 0 to the total.
        if (value.getUid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUid());
        }
      }
    };
    // Created once per DAO and reused by every delete call through acquire and release.
    this.__preparedStmtOfDelete = new DeleteUserStatement(__db);
  }

  /**
   * Holds the UPDATE adapter built in the constructor; updateUsers is its only caller here.
   */
  public final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  @Override
  public int updateUsers(List<User> user) {
    // Runs before the transaction opens, so if this Room check throws, nothing has been started
    // that would need ending.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per User and returns the summed changed-row counts;
      // for three users where two uids each match one row, the total is 2. An empty list gives 0
      // and still commits.
      _total +=__deletionAdapterOfUser.handleMultiple(user);
      // Marking success before returning lets endTransaction in finally commit; if any update
      // throws, this line is skipped and none of the batch's changes are kept.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the row just written, which becomes the method's
      // result once the transaction commits.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      // Reached only if the insert returned normally; an exception skips it and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; releasing it in finally
    // hands it back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null uid binds NULL, and since uid = NULL never matches, the delete then removes nothing.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so deleting a uid that has no row completes without
      // error or signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction in the same finally block, so the statement is returned on both
      // success and failure.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public User query(final String uid) {
    // Reads without opening a transaction; the SQL has one placeholder, matching the argument
    // count 1 passed to acquire.
    final String _sql = "SELECT * FROM User WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied, and null means no
    // cancellation signal; the cursor stays open until finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so reading does not depend on the table's
      // column order; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCurrentBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBodyType");
      final int _cursorIndexOfTargetBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBodyType");
      final int _cursorIndexOfPlankPose = CursorUtil.getColumnIndexOrThrow(_cursor, "plankPose");
      final int _cursorIndexOfJumpingJacks = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpingJacks");
      final int _cursorIndexOfWalkDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "walkDaily");
      final int _cursorIndexOfFitnessGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessGoal");
      final int _cursorIndexOfFocusedAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "focusedAreas");
      final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
      final int _cursorIndexOfWorkoutWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutWeekly");
      final int _cursorIndexOfFitnessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLevel");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "heightCm");
      final int _cursorIndexOfHeightIn = CursorUtil.getColumnIndexOrThrow(_cursor, "heightIn");
      final int _cursorIndexOfWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "weightKg");
      final int _cursorIndexOfWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "weightLb");
      final int _cursorIndexOfGoalWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "goalWeightKg");
      final int _cursorIndexOfGoalWeightLb = CursorUtil.getColumnIndexOrThrow(_cursor, "goalWeightLb");
      final int _cursorIndexOfActivityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLevel");
      final int _cursorIndexOfWorksBestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "worksBestTime");
      final int _cursorIndexOfWorkoutDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutDuration");
      final int _cursorIndexOfIdealLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idealLastTime");
      final int _cursorIndexOfMotivated = CursorUtil.getColumnIndexOrThrow(_cursor, "motivated");
      final int _cursorIndexOfMoreEnergetic = CursorUtil.getColumnIndexOrThrow(_cursor, "moreEnergetic");
      final int _cursorIndexOfMoreToned = CursorUtil.getColumnIndexOrThrow(_cursor, "moreToned");
      final int _cursorIndexOfGetFitter = CursorUtil.getColumnIndexOrThrow(_cursor, "getFitter");
      final int _cursorIndexOfSedentaryLifestyle = CursorUtil.getColumnIndexOrThrow(_cursor, "sedentaryLifestyle");
      final int _cursorIndexOfMoreRelaxed = CursorUtil.getColumnIndexOrThrow(_cursor, "moreRelaxed");
      final int _cursorIndexOfSleepBetter = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBetter");
      final User _result;
      // Only the first row is read; when no row matches, the method returns null instead of
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final int _tmpUnit;
        // unit is a primitive int in the entity, so it is read without a NULL check.
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Integer _tmpCurrentBodyType;
        if (_cursor.isNull(_cursorIndexOfCurrentBodyType)) {
          _tmpCurrentBodyType = null;
        } else {
          _tmpCurrentBodyType = _cursor.getInt(_cursorIndexOfCurrentBodyType);
        }
        final Integer _tmpTargetBodyType;
        if (_cursor.isNull(_cursorIndexOfTargetBodyType)) {
          _tmpTargetBodyType = null;
        } else {
          _tmpTargetBodyType = _cursor.getInt(_cursorIndexOfTargetBodyType);
        }
        final Integer _tmpPlankPose;
        if (_cursor.isNull(_cursorIndexOfPlankPose)) {
          _tmpPlankPose = null;
        } else {
          _tmpPlankPose = _cursor.getInt(_cursorIndexOfPlankPose);
        }
        final Integer _tmpJumpingJacks;
        if (_cursor.isNull(_cursorIndexOfJumpingJacks)) {
          _tmpJumpingJacks = null;
        } else {
          _tmpJumpingJacks = _cursor.getInt(_cursorIndexOfJumpingJacks);
        }
        final Integer _tmpWalkDaily;
        if (_cursor.isNull(_cursorIndexOfWalkDaily)) {
          _tmpWalkDaily = null;
        } else {
          _tmpWalkDaily = _cursor.getInt(_cursorIndexOfWalkDaily);
        }
        final Integer _tmpFitnessGoal;
        if (_cursor.isNull(_cursorIndexOfFitnessGoal)) {
          _tmpFitnessGoal = null;
        } else {
          _tmpFitnessGoal = _cursor.getInt(_cursorIndexOfFitnessGoal);
        }
        final List<Integer> _tmpFocusedAreas;
        final String _tmp;
        // A NULL focusedAreas column gives a null list; otherwise AppUtils.stringToList parses the
        // stored text into Integer values, with Integer[].class as the element array type.
        if (_cursor.isNull(_cursorIndexOfFocusedAreas)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFocusedAreas);
        }
        Objects.requireNonNull(focusedAreasConverter);
        _tmpFocusedAreas = _tmp != null ? AppUtils.stringToList(_tmp, Integer[].class) : null;
        final Integer _tmpBodyType;
        if (_cursor.isNull(_cursorIndexOfBodyType)) {
          _tmpBodyType = null;
        } else {
          _tmpBodyType = _cursor.getInt(_cursorIndexOfBodyType);
        }
        final Integer _tmpWorkoutWeekly;
        if (_cursor.isNull(_cursorIndexOfWorkoutWeekly)) {
          _tmpWorkoutWeekly = null;
        } else {
          _tmpWorkoutWeekly = _cursor.getInt(_cursorIndexOfWorkoutWeekly);
        }
        final Integer _tmpFitnessLevel;
        if (_cursor.isNull(_cursorIndexOfFitnessLevel)) {
          _tmpFitnessLevel = null;
        } else {
          _tmpFitnessLevel = _cursor.getInt(_cursorIndexOfFitnessLevel);
        }
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final Integer _tmpHeightCm;
        if (_cursor.isNull(_cursorIndexOfHeightCm)) {
          _tmpHeightCm = null;
        } else {
          _tmpHeightCm = _cursor.getInt(_cursorIndexOfHeightCm);
        }
        // Float fields come back through getFloat, narrowing the stored REAL to float precision.
        final Float _tmpHeightIn;
        if (_cursor.isNull(_cursorIndexOfHeightIn)) {
          _tmpHeightIn = null;
        } else {
          _tmpHeightIn = _cursor.getFloat(_cursorIndexOfHeightIn);
        }
        final Float _tmpWeightKg;
        if (_cursor.isNull(_cursorIndexOfWeightKg)) {
          _tmpWeightKg = null;
        } else {
          _tmpWeightKg = _cursor.getFloat(_cursorIndexOfWeightKg);
        }
        final Float _tmpWeightLb;
        if (_cursor.isNull(_cursorIndexOfWeightLb)) {
          _tmpWeightLb = null;
        } else {
          _tmpWeightLb = _cursor.getFloat(_cursorIndexOfWeightLb);
        }
        final Float _tmpGoalWeightKg;
        if (_cursor.isNull(_cursorIndexOfGoalWeightKg)) {
          _tmpGoalWeightKg = null;
        } else {
          _tmpGoalWeightKg = _cursor.getFloat(_cursorIndexOfGoalWeightKg);
        }
        final Float _tmpGoalWeightLb;
        if (_cursor.isNull(_cursorIndexOfGoalWeightLb)) {
          _tmpGoalWeightLb = null;
        } else {
          _tmpGoalWeightLb = _cursor.getFloat(_cursorIndexOfGoalWeightLb);
        }
        final Integer _tmpActivityLevel;
        if (_cursor.isNull(_cursorIndexOfActivityLevel)) {
          _tmpActivityLevel = null;
        } else {
          _tmpActivityLevel = _cursor.getInt(_cursorIndexOfActivityLevel);
        }
        final Integer _tmpWorksBestTime;
        if (_cursor.isNull(_cursorIndexOfWorksBestTime)) {
          _tmpWorksBestTime = null;
        } else {
          _tmpWorksBestTime = _cursor.getInt(_cursorIndexOfWorksBestTime);
        }
        final Integer _tmpWorkoutDuration;
        if (_cursor.isNull(_cursorIndexOfWorkoutDuration)) {
          _tmpWorkoutDuration = null;
        } else {
          _tmpWorkoutDuration = _cursor.getInt(_cursorIndexOfWorkoutDuration);
        }
        final Integer _tmpIdealLastTime;
        if (_cursor.isNull(_cursorIndexOfIdealLastTime)) {
          _tmpIdealLastTime = null;
        } else {
          _tmpIdealLastTime = _cursor.getInt(_cursorIndexOfIdealLastTime);
        }
        final Integer _tmpMotivated;
        if (_cursor.isNull(_cursorIndexOfMotivated)) {
          _tmpMotivated = null;
        } else {
          _tmpMotivated = _cursor.getInt(_cursorIndexOfMotivated);
        }
        // The six trailing fields are primitive ints and are read without NULL checks, matching
        // how both bind methods always write them as numbers.
        final int _tmpMoreEnergetic;
        _tmpMoreEnergetic = _cursor.getInt(_cursorIndexOfMoreEnergetic);
        final int _tmpMoreToned;
        _tmpMoreToned = _cursor.getInt(_cursorIndexOfMoreToned);
        final int _tmpGetFitter;
        _tmpGetFitter = _cursor.getInt(_cursorIndexOfGetFitter);
        final int _tmpSedentaryLifestyle;
        _tmpSedentaryLifestyle = _cursor.getInt(_cursorIndexOfSedentaryLifestyle);
        final int _tmpMoreRelaxed;
        _tmpMoreRelaxed = _cursor.getInt(_cursorIndexOfMoreRelaxed);
        final int _tmpSleepBetter;
        _tmpSleepBetter = _cursor.getInt(_cursorIndexOfSleepBetter);
        // Argument order must match the User constructor's parameter order, which here follows the
        // column order of the INSERT list.
        _result = new User(_tmpUid,_tmpUnit,_tmpGender,_tmpCurrentBodyType,_tmpTargetBodyType,_tmpPlankPose,_tmpJumpingJacks,_tmpWalkDaily,_tmpFitnessGoal,_tmpFocusedAreas,_tmpBodyType,_tmpWorkoutWeekly,_tmpFitnessLevel,_tmpAge,_tmpHeightCm,_tmpHeightIn,_tmpWeightKg,_tmpWeightLb,_tmpGoalWeightKg,_tmpGoalWeightLb,_tmpActivityLevel,_tmpWorksBestTime,_tmpWorkoutDuration,_tmpIdealLastTime,_tmpMotivated,_tmpMoreEnergetic,_tmpMoreToned,_tmpGetFitter,_tmpSedentaryLifestyle,_tmpMoreRelaxed,_tmpSleepBetter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally covers both the found and not-found
      // paths as well as exceptions such as a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
