package adjust

import android.annotation.SuppressLint
import android.view.View

/** Moves a view's content below the status bar, which BaseActivity makes transparent and draws under. */
object ViewAdjuster {

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun adjust(view: View) {
        val resources = view.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
