/*
 * Opens MainActivity with the guide and subscription screens marked done, completes task 3 through
 * MoneyUtils, then backdates that task's stored day to yesterday. It then sends
 * ACTION_DATE_CHANGED and expects the home tab to list task 3 as open again. The database is
 * cleared on a worker thread because Room's clearAllTables may not run on the main thread. forget
 * destroys the activity, releases UserUtils and clears AppUtils.application.
 */
package com.cylarix.loseweight.ui.home

import app.TestHost
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.core.util.TodayUtils
import com.cylarix.loseweight.entity.model.DailyTaskModel
import com.cylarix.loseweight.ui.MainActivity
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.work.db.RealDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import storage.KeyValueStore
import task.MoneyUtils
import kotlin.concurrent.thread

/** MainActivity hears the date change; its home tab reloads the plan and today's tasks. */
@RunWith(RobolectricTestRunner::class)
class DayChangeTest {
    private var main: ActivityController<MainActivity>? = null

    @After
    fun forget() {
        main?.pause()?.stop()?.destroy()
        UserUtils.release()
        AppUtils.application = null
    }

    @Test
    fun aNewDayShowsYesterdaysDoneTaskAsOpen() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.pointRouterAtApp()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "day-device")
        LocalApi.connect()
        thread { RealDatabase.getDatabase().clearAllTables() }.join()
        ConsUtils.guideCompleted()
        ConsUtils.subscribeDisplayed()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main!!.get().fragments[0] as HomeFragment
        LocalApi.awaitResult(home.viewModel.resultFlow)
        MoneyUtils.setTaskComplete(3, true)
        shadowOf(Looper.getMainLooper()).idle()
        // Each row becomes its task id paired with its done flag; today's list holds tasks 1 and
        // 3.
        val tasks = { home.mAdapter.items!!.map { (it as DailyTaskModel).task to it.complete } }
        assertEquals(listOf(1 to false, 3 to true), tasks())

        // The clock passes midnight: the weigh-in was done yesterday.
        KeyValueStore.putLong("key_task_3", TodayUtils.dayStart(TodayUtils.dayStart(System.currentTimeMillis()) - 1))
        // setPackage restricts the broadcast to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1 to false, 3 to false), tasks())
        // Waits again on the home view model's result, which the date change reloads.
        LocalApi.awaitResult(home.viewModel.resultFlow)
    }
}
