/*
 * Declares the Room database that holds a single User table at schema version 3, and hands out one
 * shared, lazily built instance of it. The first call to getInstance, either static or through the
 * companion, reads the lazy holder, which runs RealDatabaseProvider once. Every later caller gets
 * that same object. The two hand-written migrations upgrade older files in steps, first from 1 to
 * 2 and then from 2 to 3, and the provider registers both.
 */
package com.cylarix.loseweight.db;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.user.dao.UserDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cylarix.loseweight.entity.model.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * Version 3 must match the version given to the open helper delegate in RealDatabase_Impl, and any
 * further version step needs its own migration.
 */
@Database(entities = { User.class }, exportSchema = false, version = 3)
public abstract class RealDatabase extends RoomDatabase {

    public static final RealDatabaseCompanion Companion = new RealDatabaseCompanion();
    // The database is built on the first getValue() call. Kotlin's default lazy mode is
    // synchronized, so two threads asking at the same time still cause only one build.
    public static final Lazy instance = (Lazy) LazyKt.lazy(RealDatabaseProvider.INSTANCE);

    public abstract UserDao userDao();

    public static RealDatabase getInstance() {
        return Companion.getInstance();
    }

    public static final class RealDatabaseCompanion {

        public final RealDatabase getInstance() {
            return (RealDatabase) instance.getValue();
        }

    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // These columns are added as nullable with no default, so existing rows read null for
            // each of them after an upgrade from version 1.
            database.execSQL("ALTER TABLE User ADD COLUMN activityLevel INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN worksBestTime INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN workoutDuration INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN idealLastTime INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN motivated INTEGER");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE User ADD COLUMN gender INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN currentBodyType INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN targetBodyType INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN plankPose INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN jumpingJacks INTEGER");
            database.execSQL("ALTER TABLE User ADD COLUMN walkDaily INTEGER");
            // Unlike the six columns above, these three are NOT NULL, and SQLite accepts that on
            // ADD COLUMN only with a default, so every existing row gets 1.
            database.execSQL("ALTER TABLE User ADD COLUMN sedentaryLifestyle INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE User ADD COLUMN moreRelaxed INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE User ADD COLUMN sleepBetter INTEGER NOT NULL DEFAULT 1");
        }
    };
}
