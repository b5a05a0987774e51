package com.cylarix.loseweight.ui.workout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.http2.LocalApi
import app.util.AppUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkoutScreensTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    /** Runs the main looper until the view shows every text (or 10 s pass); returns what it shows. */
    private fun awaitTexts(root: View, vararg expected: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var shown = texts(root)
        while (!shown.containsAll(expected.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            Thread.sleep(10)
            shown = texts(root)
        }
        return shown
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun libraryListsTheServersWorkoutsByBlock() {
        LocalApi.connect()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WorkoutFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val shown = awaitTexts(fragment.requireView(), "Recommended", "Full Body", "Morning Burn", "Arm Sculpt")
        assertTrue(shown.toString(), shown.containsAll(listOf("Recommended", "Full Body", "Morning Burn", "Arm Sculpt")))
    }
}
