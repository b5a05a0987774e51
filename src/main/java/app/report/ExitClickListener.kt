package app.report

import android.view.View
import refresh.WorkoutRefresher
import com.cylarix.loseweight.ui.workout.CourseDetailsActivity

/** One click handler for several owners: case 1 loads the course page's course again. */
class ExitClickListener(private val owner: Any, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            1 -> WorkoutRefresher(owner as CourseDetailsActivity).refresh()
        }
    }
}
