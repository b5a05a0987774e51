/*
 * Binds each CourseBean into an item_favorite row: the cover is loaded with Coil, the name goes
 * into nameText, and a pro badge shows only for pro courses when the user is not VIP.
 */
package com.cylarix.loseweight.ui.workout.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import coil.load
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter
import com.cylarix.loseweight.core.adapter.BindingViewHolder
import com.cylarix.loseweight.databinding.ItemFavoriteBinding
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.utils.UserUtils
import ext.visible

class FavoriteAdapter(context: Context) : BaseBindingAdapter<CourseBean, ItemFavoriteBinding>(context) {

    override fun bindItem(holder: BindingViewHolder<ItemFavoriteBinding>, binding: ItemFavoriteBinding, t: CourseBean?) {
        val binding = binding as ItemFavoriteBinding
        val item = t as CourseBean?
        item?.let{
            binding.coverImage.load(item.cover)
            binding.nameText.text = item.name
            // Pro badge is only shown to non-VIP users
            binding.proImage.visible(item.pro && !isVip)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_favorite
    }

    /**
     * VIP status is read once, when the adapter is built, so a later change in status is not
     * reflected until a new adapter is created.
     */
    private val isVip = UserUtils.isVip()
}
