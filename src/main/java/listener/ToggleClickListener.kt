package listener

import android.view.View
import com.cylarix.loseweight.ui.report.RemindersActivity

/** The reminders' bell: switches the workout reminders on or off. */
class ToggleClickListener(private val activity: RemindersActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setRemindersEnabled(!activity.mAdapter.remindEnabled, false)
    }
}
