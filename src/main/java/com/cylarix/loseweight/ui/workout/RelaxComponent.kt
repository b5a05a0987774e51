/*
 * Shows a rest screen with a countdown of 60 seconds, measured from when the screen appears.
 * onShow records the start time, onStart either resumes the countdown from what is left or
 * dismisses straight away if the time has run out, and onPause and onDestroy cancel the countdown
 * job. When the countdown finishes, or the skip view is tapped, the exit animation plays with an
 * ExitAnimationListener. dismiss detaches the view and posts a NextAction event on the EventBus.
 */
package com.cylarix.loseweight.ui.workout

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import app.report.ExitClickListener
import app.workout.ExitAnimationListener
import app.workout2.WorkoutManager
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseComponent
import com.cylarix.loseweight.databinding.LayoutRelaxBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.event.NextAction
import com.cylarix.loseweight.utils.TimerUtils
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class RelaxComponent : BaseComponent<LayoutRelaxBinding>() {

    /**
     * Start time in the same clock base that getElapsedSeconds uses; the two only agree if both
     * take the same branch on the stored "key_server_time" value.
     */
    var startTimeMillis = 0L
    var countdownSeconds = 60
    var countdownJob: Job? = null

    override fun getLayoutId(): Int =
        R.layout.layout_relax

    override fun setupClickListeners() {
        mBinding.restTv.setOnClickListener(ExitClickListener(this, 2))
        val relaxTv = mBinding.relaxTv
        relaxTv.setOnClickListener(DebounceClickListener(relaxTv, this))
    }

    override fun onShow() {
        rootView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.top_enter))
        countdownSeconds = 60
        // A positive stored offset means elapsedRealtime plus that offset is used as the clock;
        // otherwise wall-clock time is used.
        val secureTime = AppUtils.appPrefs.getLong("key_server_time")
        startTimeMillis =
            if (secureTime > 0) SystemClock.elapsedRealtime() + secureTime else System.currentTimeMillis()
    }

    fun getElapsedSeconds(): Long {
        val secureTime = AppUtils.appPrefs.getLong("key_server_time")
        val now = if (secureTime > 0) SystemClock.elapsedRealtime() + secureTime else System.currentTimeMillis()
        // Integer division truncates, so 59,900 ms counts as 59 s.
        return (now - startTimeMillis) / 1000
    }

    fun dismiss(skipRest: Boolean, shouldFinish: Boolean?) {
        rootView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        EventBus.getDefault().post(
            EventMessage(
                111,
                NextAction(skipRest, false, shouldFinish)
            )
        )
    }

    fun startCountdown() {
        // Cancelling first keeps two jobs from ticking into the same TextView.
        cancelCountdown()
        // Seconds left from the fixed start, so time spent paused still counts: 60 - 45 elapsed
        // gives 15.
        val remaining = (countdownSeconds - getElapsedSeconds()).toInt()
        countdownJob = TimerUtils.countdown(
            count = remaining,
            onTick = { left ->
                if (left > 0) {
                    // Formats minutes and zero-padded seconds: 75 gives "1:15" and 5 gives "0:05";
                    // a tick of 0 leaves the last text in place.
                    mBinding.timeTv.text = "${left / 60}:${"%02d".format(left % 60)}"
                }
            },
            onFinish = {
                playExitAnimation(this)
            },
            scope = lifecycleScope
        )
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (isShowing()) {
            // If the rest ran out while the screen was stopped, the countdown is skipped and the
            // screen is dismissed at once.
            if (countdownSeconds - getElapsedSeconds() <= 0) {
                dismiss(false, false)
            } else {
                WorkoutManager.getInstance().setResourceLooping(false)
                startCountdown()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Only the job stops; startTimeMillis is kept, so onStart resumes from the true remaining
        // time.
        cancelCountdown()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelCountdown()
        super.onDestroy(owner)
    }

    class DebounceClickListener(
        private val view: View,
        private val component: RelaxComponent
    ) : View.OnClickListener {
        /**
         * Taps closer than 800 ms to the last click recorded for this view are ignored.
         */
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val last = AppUtils.getLastClickTime(view)
            if (now - last > 800) {
                AppUtils.setLastClickTime(view, now)
                // Cancelling the countdown stops onFinish from starting a second exit animation.
                component.cancelCountdown()
                playExitAnimation(component)
            }
        }
    }

    companion object {
        @JvmStatic
        fun playExitAnimation(component: RelaxComponent) {
            val anim = AnimationUtils.loadAnimation(component.context, R.anim.top_exit)
            anim.setAnimationListener(ExitAnimationListener(component))
            component.rootView?.startAnimation(anim)
        }
    }
}
