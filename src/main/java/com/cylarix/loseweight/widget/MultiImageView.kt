/*
 * Shows several drawable resources stacked in one ImageView. The setLayers extension builds a
 * LayerDrawable from resource ids in list order, so the first id is drawn at the bottom and later
 * ids are drawn over it.
 */
package com.cylarix.loseweight.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat

class MultiImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ImageView(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun MultiImageView.setLayers(list: List<Int>?) {
            val drawableList = mutableListOf<Drawable>()
            // A null list gives an empty LayerDrawable. Any id whose drawable lookup returns null
            // is skipped, so the layer count can be lower than the list size.
            list?.forEach {
                ContextCompat.getDrawable(context, it)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    drawableList.add(this)
                }
            }
            setImageDrawable(LayerDrawable(drawableList.toTypedArray()))
        }
    }
}
