/*
 * Binds each CourseBean to an item_workout_fast row, setting the name and a Coil-loaded cover with
 * a placeholder, and shows the pro badge only for pro courses when the adapter's vip flag is
 * false.
 */
package com.cylarix.loseweight.ui.home.adapter

import android.content.Context
import coil.load
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter
import com.cylarix.loseweight.core.adapter.BindingViewHolder
import com.cylarix.loseweight.databinding.ItemWorkoutFastBinding
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.utils.UserUtils
import ext.visible

class FastWorkoutAdapter(context: Context) : BaseBindingAdapter<CourseBean, ItemWorkoutFastBinding>(context) {
    override fun getLayoutId(): Int = R.layout.item_workout_fast

    /**
     * Read once when the adapter is built, so a later VIP change takes effect only after this is
     * reassigned and the rows are bound again.
     */
    var vip: Boolean = UserUtils.isVip()

    override fun bindItem(holder: BindingViewHolder<ItemWorkoutFastBinding>, binding: ItemWorkoutFastBinding, item: CourseBean?) {
        val b = binding as ItemWorkoutFastBinding
        val courseBean = item as CourseBean?
        b.nameTv.text = courseBean?.name
        b.coverIv.load(courseBean?.cover) {
            placeholder(R.drawable.layer_placeholder)
        }
        // The pro badge is only shown to non-VIP users
        b.proIv.visible(!vip && (courseBean?.pro ?: false))
    }
}
