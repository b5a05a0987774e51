/*
 * Shows an unlock dialog or opens the subscription screen depending on VIP status.
 */
package app.workout

import androidx.fragment.app.FragmentActivity
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.entity.model.WorkoutParams
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.widget.dialog.UnlockCourseDialog

object UnlockCourseHelper {
    fun showUnlockDialog(
        activity: FragmentActivity,
        params: WorkoutParams?,
        reward: () -> Unit
    ) {
        // Non-VIP users get the dialog, which calls reward when it fires its callback. VIP users
        // go to the subscription page with the style, or 0 when params or style is null.
        if (!UserUtils.isVip()) {
            UnlockCourseDialog(params?.style) { reward() }.show(activity.supportFragmentManager)
        } else {
            RouterUtils.navigation("/sub/subscription") {
                it.putInt("style", params?.style ?: 0)
            }
        }
    }

}
