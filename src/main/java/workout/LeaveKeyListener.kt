package workout

import android.content.DialogInterface
import android.view.KeyEvent
import com.cylarix.loseweight.ui.workout.WorkoutActivity

/** Swallows Back while the leave dialog shows, so only its two buttons close it. */
class LeaveKeyListener(private val activity: WorkoutActivity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && !activity.isFinishing
}
