package com.cylarix.loseweight.databinding

import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.util.AppUtils
import com.cylarix.loseweight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts inflated as the app inflates them: DataBindingUtil, the mappers and the real binding classes. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun alertDialogShowsItsTextsAndHidesAnEmptyButton() {
        val binding = DataBindingUtil.inflate<DialogAlertBinding>(inflater, R.layout.dialog_alert, null, false)
        binding.setTitle("Leave the workout?")
        binding.setConfirm("Leave")
        binding.setCancel(null)
        binding.executePendingBindings()

        assertTrue(binding is DialogAlertBindingImpl)
        assertEquals("Leave the workout?", binding.titleView.text.toString())
        assertEquals("Leave", binding.confirmView.text.toString())
        assertEquals(View.VISIBLE, binding.confirmView.visibility)
        assertEquals(View.GONE, binding.cancelView.visibility)
        assertTrue(binding.confirmView.background is GradientDrawable)
    }

    @Test
    fun includedLayoutsGetTheirOwnBindings() {
        val binding = DataBindingUtil.inflate<FragmentReportBinding>(inflater, R.layout.fragment_report, null, false)

        assertTrue(binding.header is LayoutReportHeaderBindingImpl)
        assertTrue(binding.weight is LayoutReportWeightBindingImpl)
        assertTrue(binding.workout is LayoutReportWorkoutBindingImpl)
        var parent = binding.header.proTv.parent
        while (parent != null && parent !== binding.root) parent = parent.parent
        assertSame(binding.root, parent)
    }
}
