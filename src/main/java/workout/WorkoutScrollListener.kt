package workout

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import com.cylarix.loseweight.R
import com.cylarix.loseweight.ui.workout.CourseDetailsActivity

/** Once the page scrolls past the big title, the title bar shows the course name on a white background. */
class WorkoutScrollListener(private val activity: CourseDetailsActivity, private val bigTitleHeight: Int) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val titleBar = activity.mBinding.titleBar
        val past = scrollY > bigTitleHeight
        titleBar.setTitle(if (past) activity.mBinding.nameTv.text.toString() else "")
        titleBar.setBackgroundColor(if (past) activity.getColor(R.color.white) else Color.TRANSPARENT)
    }
}
