/*
 * Writes a version 1 User table by hand with raw SQLite, then opens the same file through
 * RealDatabaseProvider so its upgrade path runs. It checks the migrated row's old and new columns,
 * then checks that an updated row reads back equal.
 */
package com.cylarix.loseweight.db

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.cylarix.loseweight.entity.model.InverseAnswer
import org.junit.Assert.assertEquals
import app.util.AppUtils
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDatabaseTest {
    /** App.onCreate keeps the first application it stores; the next test's App must be stored anew. */
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun userRowFromVersion1IsMigratedAndRoundTrips() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("app.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // The version 1 schema has no gender or sleepBetter column; the assertions below read
            // both, so they come only from the newer schema.
            it.execSQL("CREATE TABLE `User` (`uid` TEXT NOT NULL, `unit` INTEGER NOT NULL, `fitnessGoal` INTEGER, `focusedAreas` TEXT, `bodyType` INTEGER, `workoutWeekly` INTEGER, `fitnessLevel` INTEGER, `age` INTEGER, `heightCm` INTEGER, `heightIn` REAL, `weightKg` REAL, `weightLb` REAL, `goalWeightKg` REAL, `goalWeightLb` REAL, `moreEnergetic` INTEGER NOT NULL, `moreToned` INTEGER NOT NULL, `getFitter` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
            it.execSQL("INSERT INTO User (uid, unit, focusedAreas, age, weightKg, moreEnergetic, moreToned, getFitter) VALUES ('u1', 1, '[2,4]', 30, 70.5, 0, 1, 1)")
            // Stores 1 as SQLite's user_version, which a later open compares with its own version
            // to decide whether to upgrade.
            it.version = 1
        }

        // Built as RealDatabase.instance builds it, on this test's files (the singleton may hold an
        // earlier test's).
        val dao = RealDatabaseProvider.INSTANCE.invoke().userDao()
        val user = dao.query("u1")!!
        assertEquals(listOf(2, 4), user.focusedAreas)
        assertEquals(70.5f, user.weightKg)
        // The old row held 0 for moreEnergetic, which reads as InverseAnswer.NO; sleepBetter had
        // no column and reads as YES's value, so the upgrade fills it that way.
        assertEquals(InverseAnswer.NO.value, user.moreEnergetic)
        assertEquals(InverseAnswer.YES.value, user.sleepBetter)
        assertEquals(null, user.gender)

        // Writing the new gender column and a changed list column, then reading back an equal
        // User, shows both round-trip through updateUsers.
        user.gender = 1
        user.focusedAreas = mutableListOf(0)
        dao.updateUsers(listOf(user))
        assertEquals(user, dao.query("u1"))
    }
}
