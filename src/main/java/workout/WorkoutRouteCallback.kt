package workout

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.ui.workout.CourseDetailsActivity

/** Hands the workout page the course page's params with the loaded course's name, cover, parts and actions. */
class WorkoutRouteCallback(private val activity: CourseDetailsActivity, private val course: CourseBean) : NavigationCallback {
    override fun onFound(postcard: Postcard) {
        postcard.extras.putParcelable("workout_params", activity.workoutParams?.copy(
            name = course.name, cover = course.cover, pro = course.pro, parts = course.parts, actions = course.actions
        ))
    }

    override fun onLost(postcard: Postcard?) {}

    override fun onArrival(postcard: Postcard?) {}

    override fun onInterrupt(postcard: Postcard?) {}
}
