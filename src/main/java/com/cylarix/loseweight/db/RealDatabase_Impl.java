/*
 * Provides the concrete RealDatabase that Room runs: the DAO accessor, wiping of the table, change
 * tracking on User, and the open helper that creates, migrates and checks the schema.
 * createOpenHelper wraps a delegate in a RoomOpenHelper, and Room calls the delegate's hooks as
 * the file is created, opened or migrated. onOpen keeps the connection and starts invalidation
 * tracking before any registered callback runs. The callbacks registered through the builder,
 * including the provider's, are notified from onCreate, onOpen and destructive drops.
 */
package com.cylarix.loseweight.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.user.dao.UserDao;
import app.user.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RealDatabase_Impl extends RealDatabase {

    /**
     * Serves as zero capacity for the empty maps and sets, and as the start index of the callback
     * loops.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Declared volatile so that the unlocked first read in userDao sees a DAO fully published by
     * another thread.
     */
    public volatile UserDaoImpl userDaoInstance;

    @Override
    public final UserDao userDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // read inside the lock stops two racing threads from each creating a UserDaoImpl.
        UserDaoImpl instance = userDaoInstance;
        if (instance != null) {
            return instance;
        }
        synchronized (this) {
            UserDaoImpl localInstance = userDaoInstance;
            UserDaoImpl impl;
            if (localInstance != null) {
                impl = localInstance;
            }
            else {
                impl = new UserDaoImpl(this);
                userDaoInstance = impl;
            }
            return impl;
        }
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread, even though the builder allows main-thread queries elsewhere.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so if it throws, endTransaction rolls it back
            // because setTransactionSuccessful was never reached.
            super.beginTransaction();
            db.execSQL("DELETE FROM `User`");
            super.setTransactionSuccessful();
        }
        finally {
            super.endTransaction();
            // Checkpoints the write-ahead log and then vacuums to shrink the file. VACUUM cannot
            // run inside a transaction, so it is skipped while an outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(ZERO_INDEX);
        HashMap<String, Set<String>> viewTables = new HashMap<>(ZERO_INDEX);
        // With no shadow tables or views, only User is tracked, and observers of User are notified
        // when it changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "User");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 3 matches @Database, and the first hash string must equal the one
        // written into room_master_table below.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // A fresh install gets this table directly at version 3 without running either
                // migration, so this column list must stay in step with the migrations and with
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `unit` INTEGER NOT NULL, `gender` INTEGER, `currentBodyType` INTEGER, `targetBodyType` INTEGER, `plankPose` INTEGER, `jumpingJacks` INTEGER, `walkDaily` INTEGER, `fitnessGoal` INTEGER, `focusedAreas` TEXT, `bodyType` INTEGER, `workoutWeekly` INTEGER, `fitnessLevel` INTEGER, `age` INTEGER, `heightCm` INTEGER, `heightIn` REAL, `weightKg` REAL, `weightLb` REAL, `goalWeightKg` REAL, `goalWeightLb` REAL, `activityLevel` INTEGER, `worksBestTime` INTEGER, `workoutDuration` INTEGER, `idealLastTime` INTEGER, `motivated` INTEGER, `moreEnergetic` INTEGER NOT NULL, `moreToned` INTEGER NOT NULL, `getFitter` INTEGER NOT NULL, `sedentaryLifestyle` INTEGER NOT NULL, `moreRelaxed` INTEGER NOT NULL, `sleepBetter` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores this schema's identity, and Room checks it against the hash given
                // to RoomOpenHelper each time the file opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b5b3a595f2c52b56c819273edcb4eb4')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when Room drops the schema instead of migrating, and each registered
                // callback is then told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `User`");
                List<? extends Callback> list = RealDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = ZERO_INDEX; i < size; i++) {
                        ((Callback) RealDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends Callback> list = RealDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = ZERO_INDEX; i < size; i++) {
                        ((Callback) RealDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Keeps this connection and starts the invalidation tracker on it before the
                // callbacks run, so callbacks that query or observe the database already find
                // tracking in place.
                RealDatabase_Impl.this.mDatabase = db;
                RealDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends Callback> list = RealDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = ZERO_INDEX; i < size; i++) {
                        ((Callback) RealDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers before a migration, although this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 31 equals the number of User columns put below.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(31);
                // The arguments are the column name, declared type, not-null flag, primary-key
                // position (1 for uid, 0 for every other column), default value, and Room's origin
                // marker.
                columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                columns.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, 1));
                columns.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
                columns.put("currentBodyType", new TableInfo.Column("currentBodyType", "INTEGER", false, 0, null, 1));
                columns.put("targetBodyType", new TableInfo.Column("targetBodyType", "INTEGER", false, 0, null, 1));
                columns.put("plankPose", new TableInfo.Column("plankPose", "INTEGER", false, 0, null, 1));
                columns.put("jumpingJacks", new TableInfo.Column("jumpingJacks", "INTEGER", false, 0, null, 1));
                columns.put("walkDaily", new TableInfo.Column("walkDaily", "INTEGER", false, 0, null, 1));
                columns.put("fitnessGoal", new TableInfo.Column("fitnessGoal", "INTEGER", false, 0, null, 1));
                columns.put("focusedAreas", new TableInfo.Column("focusedAreas", "TEXT", false, 0, null, 1));
                columns.put("bodyType", new TableInfo.Column("bodyType", "INTEGER", false, 0, null, 1));
                columns.put("workoutWeekly", new TableInfo.Column("workoutWeekly", "INTEGER", false, 0, null, 1));
                columns.put("fitnessLevel", new TableInfo.Column("fitnessLevel", "INTEGER", false, 0, null, 1));
                columns.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, 1));
                columns.put("heightCm", new TableInfo.Column("heightCm", "INTEGER", false, 0, null, 1));
                columns.put("heightIn", new TableInfo.Column("heightIn", "REAL", false, 0, null, 1));
                columns.put("weightKg", new TableInfo.Column("weightKg", "REAL", false, 0, null, 1));
                columns.put("weightLb", new TableInfo.Column("weightLb", "REAL", false, 0, null, 1));
                columns.put("goalWeightKg", new TableInfo.Column("goalWeightKg", "REAL", false, 0, null, 1));
                columns.put("goalWeightLb", new TableInfo.Column("goalWeightLb", "REAL", false, 0, null, 1));
                columns.put("activityLevel", new TableInfo.Column("activityLevel", "INTEGER", false, 0, null, 1));
                columns.put("worksBestTime", new TableInfo.Column("worksBestTime", "INTEGER", false, 0, null, 1));
                columns.put("workoutDuration", new TableInfo.Column("workoutDuration", "INTEGER", false, 0, null, 1));
                columns.put("idealLastTime", new TableInfo.Column("idealLastTime", "INTEGER", false, 0, null, 1));
                columns.put("motivated", new TableInfo.Column("motivated", "INTEGER", false, 0, null, 1));
                // From here on the columns are NOT NULL, and the comparison below checks
                // nullability, so a file whose column differs in this flag fails validation.
                columns.put("moreEnergetic", new TableInfo.Column("moreEnergetic", "INTEGER", true, 0, null, 1));
                columns.put("moreToned", new TableInfo.Column("moreToned", "INTEGER", true, 0, null, 1));
                columns.put("getFitter", new TableInfo.Column("getFitter", "INTEGER", true, 0, null, 1));
                columns.put("sedentaryLifestyle", new TableInfo.Column("sedentaryLifestyle", "INTEGER", true, 0, null, 1));
                columns.put("moreRelaxed", new TableInfo.Column("moreRelaxed", "INTEGER", true, 0, null, 1));
                columns.put("sleepBetter", new TableInfo.Column("sleepBetter", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(ZERO_INDEX);
                HashSet<TableInfo.Index> indices = new HashSet<>(ZERO_INDEX);
                TableInfo tableInfo = new TableInfo("User", columns, foreignKeys, indices);
                // Reads the real User table definition from the file so it can be compared with
                // the expected one.
                TableInfo read = TableInfo.read(db, "User");
                // On a mismatch, the message shows the expected and the found definitions, and
                // Room does not open the database.
                return !tableInfo.equals(read) ? new RoomOpenHelper.ValidationResult(false, "User(com.cylarix.loseweight.entity.model.User).\n Expected:\n" + tableInfo + "\n Found:\n" + read) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3b5b3a595f2c52b56c819273edcb4eb4", "dd5aeb03ab00c7c75ce5f1235d0a6b7b");
        // The RoomOpenHelper becomes the SQLite callback, so its create, upgrade and open handling
        // drives the delegate above, and the builder's factory creates the helper for the named
        // file.
        SupportSQLiteOpenHelper.Configuration creatorConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(creatorConfig);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // UserDao needs no type converters, so it maps to an empty list.
        typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so upgrades rely only on the migrations the provider
        // registers.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
