package listener

import androidx.core.widget.NestedScrollView
import com.cylarix.loseweight.R
import com.cylarix.loseweight.ui.sub.SubscriptionActivity

/** Gives the paywall's title bar a solid background once the page scrolls past its top image. */
class TitleBarScrollListener(private val activity: SubscriptionActivity, private val id: Int) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.binding.titleBar.setBackgroundResource(if (scrollY > activity.binding.titleBar.height) R.drawable.bg_title else R.drawable.transparent)
    }
}
