package app.report

import androidx.core.widget.NestedScrollView
import com.cylarix.loseweight.ui.report.ReportFragment

/** Fades the report's overlay title bar in while the page scrolls from [start] to [ratio] px. */
class ReportScrollListener(private val fragment: ReportFragment, private val ratio: Int, private val start: Int) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.mBinding.titleBarFake.alpha = ((scrollY - start).toFloat() / (ratio - start)).coerceIn(0f, 1f)
    }
}
