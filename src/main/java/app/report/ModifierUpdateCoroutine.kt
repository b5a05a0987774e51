package app.report

import com.cylarix.loseweight.ui.guide.viewmodel.GuideViewModel
import com.cylarix.loseweight.ui.report.ModifierActivity

/**
 * Suspends until the guide view model's profile submit finishes, so it must run inside a
 * coroutine.
 */
suspend fun ModifierActivity.updateServerUser() {
    val viewModel: GuideViewModel = this.viewModel.value
    viewModel.submitUserProfile()
}
