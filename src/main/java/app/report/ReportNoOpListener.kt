package app.report

import android.view.View

/**
 * The report's weight-card info icon: a tap does nothing.
 */
object ReportNoOpListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
