/*
 * Builds the shared RealDatabase when the lazy holder in RealDatabase first asks for it, opening
 * the file "app.db" through the application context. The builder registers both migrations and
 * permits queries on the main thread. It also attaches a callback whose create and open hooks do
 * nothing beyond a null check on their argument.
 */
package com.cylarix.loseweight.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RealDatabaseProvider extends Lambda<RealDatabase> implements Function0<RealDatabase> {

    public static final RealDatabaseProvider INSTANCE = new RealDatabaseProvider();

    @Override
    public final RealDatabase invoke() {
        Object obj = RealDatabase.Companion;
        Context context$Application = AppUtils.getApplicationContext();
        // Throws if no application context is available yet, so the first database access must
        // happen after AppUtils can supply one.
        Intrinsics.checkNotNull(context$Application);
        RoomDatabase databaseBuilderCallback = Room
                .databaseBuilder(context$Application, RealDatabase.class, "app.db")
                .fallbackToDestructiveMigrationFrom()
                .addMigrations(RealDatabase.MIGRATION_1_2, RealDatabase.MIGRATION_2_3)
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {

                    @Override
                    public final void onCreate(SupportSQLiteDatabase db) {
                        Intrinsics.checkNotNullParameter(db, "db");
                    }

                    @Override
                    public final void onOpen(SupportSQLiteDatabase db) {
                        Intrinsics.checkNotNullParameter(db, "db");
                    }
                })
                .build();
        Intrinsics.checkNotNullExpressionValue(databaseBuilderCallback, "databaseBuilder(context,\u2026\n                .build()");
        // build() returns the subclass Room generates for RealDatabase, so this cast holds.
        return (RealDatabase) databaseBuilderCallback;
    }

    public RealDatabaseProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
