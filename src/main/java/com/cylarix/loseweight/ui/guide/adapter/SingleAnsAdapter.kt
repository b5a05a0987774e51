package com.cylarix.loseweight.ui.guide.adapter

import android.content.Context
import android.util.TypedValue
import androidx.core.view.isVisible
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter
import com.cylarix.loseweight.core.adapter.BindingViewHolder
import com.cylarix.loseweight.databinding.ItemSingleAnsBinding
import com.cylarix.loseweight.entity.model.Answer

/**
 * The answers of a single-choice guide page; the row at selectedPosition shows as chosen.
 */
class SingleAnsAdapter(context: Context) : BaseBindingAdapter<Answer, ItemSingleAnsBinding>(context) {
    var selectedPosition = -1

    /** The answer text size in sp for the plain-text questions; 0 keeps the layout's. */
    var type = 0

    override fun getLayoutId(): Int = R.layout.item_single_ans

    override fun bindItem(holder: BindingViewHolder<ItemSingleAnsBinding>, binding: ItemSingleAnsBinding, item: Answer?) {
        binding.ctrLayout.isSelected = holder.adapterPosition == selectedPosition
        binding.answerTv.text = item?.answer
        if (type != 0) binding.answerTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, type.toFloat())
        binding.answerMsgTv.text = item?.message
        binding.answerMsgTv.isVisible = item?.message != null
        binding.iconLayout.isVisible = (item?.icon ?: 0) != 0 || item?.emoji != null
        if ((item?.icon ?: 0) != 0) binding.answerIv.setImageResource(item!!.icon)
        binding.emojiTv.text = item?.emoji
    }
}
