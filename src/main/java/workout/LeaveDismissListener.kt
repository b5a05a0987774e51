package workout

import android.content.DialogInterface
import com.cylarix.loseweight.ui.workout.WorkoutActivity

/** When the leave dialog closes, the video controls come back to the workout if they are enabled. */
class LeaveDismissListener(private val activity: WorkoutActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        val controller = activity.videoComponent.binding.mediaController
        if (!activity.isFinishing && controller.enableController) controller.autoHide()
    }
}
