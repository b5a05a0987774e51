package ext

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AppUtils
import app.referrer.FontProvider
import app.referrer.FontStyle

/** Runs action with the view on a click, dropping clicks within 800 ms of the last one. */
fun <T : View> T.clicks(action: (T) -> Unit) = setOnClickListener {
    val now = System.currentTimeMillis()
    if (now - AppUtils.getLastClickTime(this) > 800L) {
        AppUtils.setLastClickTime(this, now)
        action(this)
    }
}

/** The time of the last click that [clicks] or a caller accepted on this view. */
var View.clickTime: Long
    get() = AppUtils.getLastClickTime(this)
    set(value) = AppUtils.setLastClickTime(this, value)

fun dp(value: Int) = AppUtils.dp2px(value)

/** Changes only the margins given. */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun TextView.applyTitleStyle() {
    typeface = FontProvider.getTypeface(FontStyle.BOLD)
}

/** Sets the start and right compound drawables by resource id; null leaves that side empty. */
fun TextView.setDrawableStart(start: Int? = null, right: Int? = null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, 0, right ?: 0, 0)
}
