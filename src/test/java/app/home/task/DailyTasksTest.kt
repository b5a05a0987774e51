/*
 * Builds the home screen's daily tasks from a cleared database, the workout library fetched from
 * the local server, one workout record for course "c1", and task 3 marked done today through
 * MoneyUtils. It then checks the four tasks, their completion flags and task 2's course.
 */
package app.home.task

import app.http2.LocalApi
import app.repository.WorkoutRepository
import app.util.AppUtils
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.ui.home.viewmodel.HomeViewModel
import com.cylarix.loseweight.work.db.RealDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import record.WorkoutRecordUtils
import task.MoneyUtils
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DailyTasksTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun tasksFollowTheRecordsTheCachedLibraryAndTodaysCompletions() {
        LocalApi.connect()
        // clearAllTables runs on its own thread and is joined, because Room refuses to run it on
        // the main thread.
        thread { RealDatabase.getDatabase().clearAllTables() }.join()
        runBlocking { WorkoutRepository().requestWorkoutLibrary() }
        WorkoutRecordUtils.saveWorkoutRecord("", "c1", System.currentTimeMillis(), 10)
        MoneyUtils.setTaskComplete(3, true)
        val model = HomeViewModel()

        model.loadDailyTasks(RuntimeEnvironment.getApplication())

        val tasks = model.pageStateFlow.value!!
        // Only task 3 reads complete, matching the day stamp setTaskComplete stored.
        assertEquals(listOf(1 to false, 2 to false, 3 to true, 4 to false), tasks.map { it.task to it.complete })
        // Task 2 carries a course from the cached library, one of c1, c2 or c4.
        assertTrue((tasks[1].body as CourseBean).id in listOf("c1", "c2", "c4"))
    }
}
