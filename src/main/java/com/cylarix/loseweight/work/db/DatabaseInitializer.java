/*
 * Builds the app's Room database as a no-argument Kotlin function object. RealDatabase hands
 * INSTANCE to a lazy initializer, which calls invoke the first time the database is needed.
 */
package com.cylarix.loseweight.work.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class DatabaseInitializer extends Lambda<RealDatabase> implements Function0<RealDatabase> {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

    public DatabaseInitializer() {
        // Arity 0 tells the Kotlin runtime that invoke takes no arguments.
        super(0);
    }

    @Override
    public final RealDatabase invoke() {
        RealDatabase.Companion companion = RealDatabase.Companion;
        Context context = AppUtils.getApplicationContext();
        // Throws NullPointerException before any database file is opened if the application
        // context is not available yet.
        Objects.requireNonNull(context);
        // Opens the file "cylarix". Main-thread queries are allowed, so DAO calls on the UI thread
        // do not throw. Both callback hooks are empty.
        RoomDatabase build = Room.databaseBuilder(context, RealDatabase.class, "cylarix").allowMainThreadQueries().addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
            }
        }).build();
        return (RealDatabase) build;
    }
}
