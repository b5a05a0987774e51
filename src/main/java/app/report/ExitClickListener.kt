package app.report

import android.view.View
import com.cylarix.loseweight.ui.report.RemindersActivity
import com.cylarix.loseweight.ui.workout.CourseDetailsActivity
import com.cylarix.loseweight.ui.workout.RelaxComponent
import refresh.WorkoutRefresher

/**
 * Click handlers shared by several screens, chosen by type. 0: the reminders' confirm (save, arm,
 * close); 1: the course page loads its course again; 2: the rest page is skipped.
 */
class ExitClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as RemindersActivity).run {
                updateAlarms()
                finish()
            }
            1 -> WorkoutRefresher(target as CourseDetailsActivity).refresh()
            2 -> (target as RelaxComponent).run {
                cancelCountdown()
                RelaxComponent.playExitAnimation(this)
            }
        }
    }
}
