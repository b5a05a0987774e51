/*
 * Asks the course page's WorkoutViewModel to load the page's course again.
 */
package refresh

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.cylarix.loseweight.ui.workout.CourseDetailsActivity
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel

/** Loads the course page's course again. */
class WorkoutRefresher(private val context: Context) {
    fun refresh() {
        // Any other context makes this a no-op. ViewModelProvider returns the activity's existing
        // WorkoutViewModel.
        val activity = context as? CourseDetailsActivity ?: return
        ViewModelProvider(activity as ComponentActivity)[WorkoutViewModel::class.java].loadCourse(activity.workoutParams?.cid)
    }
}
