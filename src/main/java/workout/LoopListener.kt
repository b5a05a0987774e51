package workout

import android.view.Gravity
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.event.NextAction
import com.cylarix.loseweight.ui.workout.WorkoutActivity
import com.cylarix.loseweight.widget.WorkoutPager
import org.greenrobot.eventbus.EventBus

/**
 * Hears the workout pager: a swipe left goes to the next action (event 111), right to the previous
 * one (event 110), and a tap shows or hides the video controls.
 */
class LoopListener(private val activity: WorkoutActivity) : WorkoutPager.OnLoopListener {
    override fun onSwipe(direction: WorkoutPager.SwipeDirection) {
        if (direction == WorkoutPager.SwipeDirection.LEFT) {
            EventBus.getDefault().post(EventMessage(111, NextAction()))
        } else {
            EventBus.getDefault().post(EventMessage(110))
        }
    }

    override fun onReset() {
        val component = activity.videoComponent
        val controller = component.binding.mediaController
        if (controller.popup.isShowing) {
            controller.hide(0)
            component.pageListener?.onControlsHidden()
        } else if (controller.enableController) {
            controller.popup.showAtLocation(controller, Gravity.NO_GRAVITY, 0, 0)
            controller.autoHide()
            component.pageListener?.onControlsShown()
        }
    }
}
