package app.workout

import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.workout.ActionLoadComponent

/** Shows a failed action download, by its code, in the component's load layout (with its retry). */
class ShowErrorRunnable(private val code: Int, private val component: ActionLoadComponent) : Runnable {
    override fun run() {
        component.viewBinding.loadingLayout.setResult(Result.Error<Nothing>(code))
    }
}
