/*
 * The count, item and id all follow list position, and getView binds the string at that position
 * into a label's muscleText.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.ItemMuscleBinding

/** FlowLayout adapter of the worked muscles' names on the end screen, one label each. */
class MuscleAdapter(private val context: Context, private val muscles: List<String>) : BaseAdapter() {
    override fun getCount() = muscles.size

    override fun getItem(position: Int) = muscles[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is never reused, so every call inflates a new item_muscle; attachToRoot is
        // false because the parent adds the returned root itself.
        val binding = DataBindingUtil.inflate<ItemMuscleBinding>(LayoutInflater.from(context), R.layout.item_muscle, parent, false)
        binding.muscleText.text = muscles[position]
        return binding.root
    }
}
