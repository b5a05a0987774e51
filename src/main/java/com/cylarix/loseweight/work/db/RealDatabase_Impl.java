/*
 * Concrete Room database for the ProgramHistory, CourseHistory, Workout and WeightModel tables. It
 * tells Room how to create, drop, validate and clear those tables, and it hands out one cached DAO
 * object of each kind. Room calls createOpenHelper when the database is built. The helper it
 * returns sends create, open and migration events to the delegate defined inside it.
 * createInvalidationTracker names the same four tables, so writes to them reach observers. The DAO
 * getters all lock on this instance while creating their objects.
 */
package com.cylarix.loseweight.work.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CourseHistoryDao;
import dao.CourseHistoryDaoImpl;
import dao.ProgramHistoryDao;
import dao.ProgramHistoryDaoImpl;
import app.tracker.dao.WeightDao;
import app.tracker.dao.WeightDaoImpl;
import app.tracker.dao.WorkoutDao;
import app.tracker.dao.WorkoutDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RealDatabase_Impl extends RealDatabase {
    public static final int initialIndex = 0;
    // Each DAO is created on first request and then reused. Because the field is volatile, the
    // unlocked check in its getter sees an object that another thread fully built under the lock.
    public volatile CourseHistoryDaoImpl courseHistoryDao;
    public volatile ProgramHistoryDaoImpl programHistoryDao;
    public volatile WeightDaoImpl weightDao;
    public volatile WorkoutDaoImpl workoutDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is the schema version and matches version = 1 on RealDatabase. The first
        // string after the delegate is also written into room_master_table below, and
        // RoomOpenHelper compares the stored value with it when the file opens.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // In each table the primary key is a single time column, so two ProgramHistory
                // rows with the same startTime cannot both exist. IF NOT EXISTS makes the
                // statement harmless when the table is already present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramHistory` (`pid` TEXT NOT NULL, `nums` INTEGER NOT NULL, `day` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`startTime`))");
                // Unlike ProgramHistory, cid and pid here carry no NOT NULL, so rows may store
                // null identifiers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseHistory` (`cid` TEXT, `pid` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `workoutTime` INTEGER NOT NULL, PRIMARY KEY(`startTime`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Workout` (`timestamp` INTEGER NOT NULL, `workoutTime` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightModel` (`recordTime` INTEGER NOT NULL, `weightKg` REAL NOT NULL, `weightLb` REAL NOT NULL, PRIMARY KEY(`recordTime`))");
                // room_master_table holds one row, id 42, containing the schema identity string.
                // INSERT OR REPLACE overwrites that row on a repeat run instead of adding a second
                // one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '565b0e884e642794c6ff4cf0b3be18be')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The tables are dropped first. Each registered callback's onDestructiveMigration
                // then runs on the same handle.
                _db.execSQL("DROP TABLE IF EXISTS `ProgramHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `CourseHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `Workout`");
                _db.execSQL("DROP TABLE IF EXISTS `WeightModel`");

                // mCallbacks is null when the builder registered no callback. DatabaseInitializer
                // registers one, but its onCreate and onOpen bodies are empty.
                List<? extends Callback> list = RealDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RealDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Forwards creation of a new database file to every builder callback.
                List<? extends Callback> list = RealDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RealDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle and the invalidation tracker are set before the user callbacks run. A
                // callback that queries or observes tables therefore already has a working
                // database.
                RealDatabase_Impl.this.mDatabase = _db;
                RealDatabase_Impl.this.internalInitInvalidationTracker(_db);

                List<? extends Callback> list = RealDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RealDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before a migration. None of the four
                // tables here is a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected Column gives, in order: name, SQL type, NOT NULL flag, position in
                // the primary key (1 for the only key column, 0 for none), no default value, and a
                // created-from code of 1. For example, startTime is INTEGER, not null, key
                // position 1.
                HashMap hashMap = new HashMap(5);
                hashMap.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, 1));
                hashMap.put("nums", new TableInfo.Column("nums", "INTEGER", true, 0, null, 1));
                hashMap.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                hashMap.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 1, null, 1));
                hashMap.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));

                // The two empty sets mean no foreign keys and no indices are expected on this
                // table.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo programHistoryInfo = new TableInfo("ProgramHistory", hashMap, hashSet, hashSet2);

                TableInfo _read = TableInfo.read(_db, "ProgramHistory");
                // Tables are checked in the order ProgramHistory, CourseHistory, Workout,
                // WeightModel. The first mismatch ends the check, returning a message that holds
                // both the expected and the found layout, so later tables are not examined.
                if (!programHistoryInfo.equals(_read)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProgramHistory(com.cylarix.loseweight.work.model.ProgramHistory).\n Expected:\n" + programHistoryInfo + "\n" + " Found:\n" + _read);
                }

                HashMap hashMap2 = new HashMap(5);
                // The false flag on cid and pid matches their nullable columns in createAllTables.
                // If either column is NOT NULL on disk, validation fails.
                hashMap2.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, 1));
                hashMap2.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, 1));
                hashMap2.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 1, null, 1));
                hashMap2.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("workoutTime", new TableInfo.Column("workoutTime", "INTEGER", true, 0, null, 1));

                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo courseHistoryInfo = new TableInfo("CourseHistory", hashMap2, hashSet3, hashSet4);

                TableInfo _read2 = TableInfo.read(_db, "CourseHistory");
                if (!courseHistoryInfo.equals(_read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "CourseHistory(com.cylarix.loseweight.work.model.CourseHistory).\n Expected:\n" + courseHistoryInfo + "\n" + " Found:\n" + _read2);
                }

                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
                hashMap3.put("workoutTime", new TableInfo.Column("workoutTime", "INTEGER", true, 0, null, 1));

                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo workoutInfo = new TableInfo("Workout", hashMap3, hashSet5, hashSet6);

                TableInfo _read3 = TableInfo.read(_db, "Workout");
                if (!workoutInfo.equals(_read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "Workout(com.cylarix.loseweight.work.model.Workout).\n Expected:\n" + workoutInfo + "\n" + " Found:\n" + _read3);
                }

                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 1, null, 1));
                hashMap4.put("weightKg", new TableInfo.Column("weightKg", "REAL", true, 0, null, 1));
                hashMap4.put("weightLb", new TableInfo.Column("weightLb", "REAL", true, 0, null, 1));

                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo weightInfo = new TableInfo("WeightModel", hashMap4, hashSet7, hashSet8);

                TableInfo _read4 = TableInfo.read(_db, "WeightModel");
                if (!weightInfo.equals(_read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "WeightModel(com.cylarix.loseweight.work.model.WeightModel).\n Expected:\n" + weightInfo + "\n" + " Found:\n" + _read4);
                }

                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "565b0e884e642794c6ff4cf0b3be18be", "9ec848350c988ace8232c0ac78e276db");
        // The helper is built for the builder's context and file name. _openHelper is set as its
        // callback so that SQLite lifecycle events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables and no views, so observers track only the four
        // named tables directly.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ProgramHistory", "CourseHistory", "Workout", "WeightModel");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries,
        // which DatabaseInitializer does.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs run in one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every table.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ProgramHistory`");
            _db.execSQL("DELETE FROM `CourseHistory`");
            _db.execSQL("DELETE FROM `Workout`");
            _db.execSQL("DELETE FROM `WeightModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file before VACUUM shrinks
            // it. The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction, so it is skipped when the caller
            // wrapped this call in an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so Room needs no type converters for any of them.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CourseHistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProgramHistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(WorkoutDao.class, Collections.emptyList());
        _typeConvertersMap.put(WeightDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs here, and getAutoMigrations returns an empty list.
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override // com.cylarix.loseweight.work.db.RealDatabase
    public ProgramHistoryDao programHistoryDao() {
        ProgramHistoryDaoImpl programHistoryDaoImpl;
        // Double-checked locking: once the field is set, the fast path returns without taking the
        // lock. Otherwise the lock on this database makes concurrent first callers share one
        // ProgramHistoryDaoImpl, and that object is copied into a local while still inside the
        // lock.
        if (this.programHistoryDao != null) {
            return this.programHistoryDao;
        }
        synchronized (this) {
            if (this.programHistoryDao == null) {
                this.programHistoryDao = new ProgramHistoryDaoImpl(this);
            }
            programHistoryDaoImpl = this.programHistoryDao;
        }
        return programHistoryDaoImpl;
    }

    @Override // com.cylarix.loseweight.work.db.RealDatabase
    public CourseHistoryDao courseHistoryDao() {
        CourseHistoryDaoImpl courseHistoryDaoImpl;
        // Same double-checked pattern as programHistoryDao, guarded by the same lock on this
        // instance.
        if (this.courseHistoryDao != null) {
            return this.courseHistoryDao;
        }
        synchronized (this) {
            if (this.courseHistoryDao == null) {
                this.courseHistoryDao = new CourseHistoryDaoImpl(this);
            }
            courseHistoryDaoImpl = this.courseHistoryDao;
        }
        return courseHistoryDaoImpl;
    }

    @Override // com.cylarix.loseweight.work.db.RealDatabase
    public WorkoutDao workoutDao() {
        WorkoutDaoImpl workoutDaoImpl;
        // All four getters share one monitor, so while one DAO is first being created, the first
        // creation of the others briefly waits.
        if (this.workoutDao != null) {
            return this.workoutDao;
        }
        synchronized (this) {
            if (this.workoutDao == null) {
                this.workoutDao = new WorkoutDaoImpl(this);
            }
            workoutDaoImpl = this.workoutDao;
        }
        return workoutDaoImpl;
    }

    @Override // com.cylarix.loseweight.work.db.RealDatabase
    public WeightDao weightDao() {
        WeightDaoImpl weightDaoImpl;
        if (this.weightDao != null) {
            return this.weightDao;
        }
        synchronized (this) {
            if (this.weightDao == null) {
                this.weightDao = new WeightDaoImpl(this);
            }
            weightDaoImpl = this.weightDao;
        }
        return weightDaoImpl;
    }
}
