/*
 * Binds each Workout into an item_workout row by building a fresh inner view on every bind. It
 * clears rootFrame and picks a pattern object from the workout's style. It hands that pattern the
 * context, the VIP flag and the click callback, then inflates item_workout_inner, lets the pattern
 * fill it through convert, and adds the result to the frame. Styles other than 1, 2 or 3 leave the
 * frame empty.
 */
package com.cylarix.loseweight.ui.workout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter
import com.cylarix.loseweight.core.adapter.BindingViewHolder
import com.cylarix.loseweight.databinding.ItemWorkoutBinding
import com.cylarix.loseweight.databinding.ItemWorkoutInnerBinding
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.entity.response.Workout
import com.cylarix.loseweight.ui.workout.adapter.pattern.BiggerRectPattern
import com.cylarix.loseweight.ui.workout.adapter.pattern.SmallerRectPattern
import com.cylarix.loseweight.utils.UserUtils
import ext.dp
import pattern.TallRectPattern

class WorkoutAdapter(context: Context) : BaseBindingAdapter<Workout, ItemWorkoutBinding>(context){

    /**
     * Mutable so callers can update it; each bind copies the current value into the pattern, so
     * only rows bound afterwards see a change.
     */
    var isVip = UserUtils.isVip()

    /**
     * Copied into the pattern only when non-null, so it must be set before rows are bound to reach
     * them.
     */
    var onWorkoutClick: ((Workout, CourseBean) -> Unit)? = null

    override fun bindItem(holder: BindingViewHolder<ItemWorkoutBinding>, binding: ItemWorkoutBinding, t: Workout?) {
        val binding = binding as ItemWorkoutBinding
        val bean = t as Workout?
        (holder.binding as ItemWorkoutBinding).rootFrame.removeAllViews()
        bean?.let {
            val position = holder.adapterPosition
            val layoutParams = binding.root.layoutParams
            // Only the last item gets a bottom margin
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // With itemCount 5, only position 4 gets 12dp. The explicit 0 resets a recycled
                // holder that was previously the last row.
                layoutParams.bottomMargin = if (position == itemCount -1) dp(12) else 0
            }
            // Inner layout pattern is chosen by the workout style
            val pattern = when(bean.style) {
                1 -> BiggerRectPattern()
                2 -> SmallerRectPattern()
                3 -> TallRectPattern()
                else -> null
            }
            pattern?.run {
                this.context = this@WorkoutAdapter.context
                this.isVip = this@WorkoutAdapter.isVip
                this@WorkoutAdapter.onWorkoutClick?.let {
                    this.onWorkoutClick = it
                }
                // Inflated with no parent and not attached, because it is added to rootFrame by
                // hand once convert has filled it.
                val binding2 =
                    DataBindingUtil.inflate<ItemWorkoutInnerBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_workout_inner, null, false)
                binding2.root.visibility = View.VISIBLE

                binding2.nameTv.text = bean.name
                convert(binding2, bean)
                val rootView = binding2.root
                (holder.binding as ItemWorkoutBinding).rootFrame.addView(rootView)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.item_workout
    }

}
