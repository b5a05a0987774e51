package workoutpattern

import android.content.Context
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter
import com.cylarix.loseweight.databinding.ItemWorkoutInnerBinding
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.entity.response.Workout

/** Lays out one workout block's courses in its inner list; a VIP sees no pro badges. */
abstract class BaseRectPattern {
    var context: Context? = null

    @JvmField
    var hidePro = false

    var isVip = false
        set(value) {
            field = value
            hidePro = value
        }

    var onWorkoutClick: ((Workout, CourseBean) -> Unit)? = null

    /** A tap on a course card hands the block and that course to onWorkoutClick. */
    fun bindAdapter(adapter: BaseBindingAdapter<*, *>, workout: Workout) {
        adapter.itemClickListener = { _, position ->
            (adapter.getItem(position) as CourseBean?)?.let { onWorkoutClick?.invoke(workout, it) }
        }
    }

    abstract fun convert(binding: ItemWorkoutInnerBinding, item: Workout)
}
