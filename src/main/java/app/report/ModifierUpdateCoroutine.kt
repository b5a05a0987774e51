package app.report

import com.cylarix.loseweight.ui.guide.viewmodel.GuideViewModel
import com.cylarix.loseweight.ui.report.ModifierActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suspends until the guide view model's profile submit finishes, so it must run inside a
 * coroutine.
 */
suspend fun ModifierActivity.updateServerUser() {
    val viewModel: GuideViewModel = this.viewModel.value
    viewModel.sendUserMessage()
}

/**
 * Runs updateServerUser outside the activity's lifecycle, which ends right after this call. It
 * starts on the main thread once the click that launched it has returned.
 */
fun launchUpdateServerUser(activity: ModifierActivity) {
    CoroutineScope(Dispatchers.Main).launch { activity.updateServerUser() }
}
