package app.report

import android.view.View
import com.cylarix.loseweight.ui.report.RemindersActivity

/** Click handlers shared by several screens, chosen by type. 0: the reminders' confirm (save, arm, close). */
class ExitClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as RemindersActivity).run {
                updateAlarms()
                finish()
            }
        }
    }
}
