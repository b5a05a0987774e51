/*
 * Declares four entity tables at schema version 1 and keeps one shared database in a Kotlin Lazy.
 * The first call to getInstance, getDatabase or Companion.getDatabase runs
 * DatabaseInitializer.invoke. After that, all three return that same object.
 */
package com.cylarix.loseweight.work.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cylarix.loseweight.work.model.CourseHistory;
import com.cylarix.loseweight.work.model.ProgramHistory;
import com.cylarix.loseweight.work.model.WeightModel;
import com.cylarix.loseweight.work.model.Workout;

import dao.CourseHistoryDao;
import dao.ProgramHistoryDao;
import app.tracker.dao.WeightDao;
import app.tracker.dao.WorkoutDao;

import kotlin.Lazy;
import kotlin.LazyKt;

@Database(entities = {ProgramHistory.class, CourseHistory.class, Workout.class, WeightModel.class}, exportSchema = false, version = 1)
public abstract class RealDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    public static final Lazy<RealDatabase> database;
    // RealDatabase_Impl implements these four getters and caches each DAO it creates.
    public abstract CourseHistoryDao courseHistoryDao();

    public abstract ProgramHistoryDao programHistoryDao();

    public abstract WeightDao weightDao();

    public abstract WorkoutDao workoutDao();

    public static RealDatabase getInstance() {
        return database.getValue();
    }

    public static RealDatabase getDatabase() {
        return database.getValue();
    }

    public static final class Companion {
        public final RealDatabase getDatabase() {
            return (RealDatabase) RealDatabase.database.getValue();
        }
    }

    static {
        Lazy<RealDatabase> lazy;
        // LazyKt.lazy without a mode argument is synchronized, so threads that ask at the same
        // moment still cause only one database build.
        lazy = LazyKt.lazy(DatabaseInitializer.INSTANCE);
        database = lazy;
    }

}
