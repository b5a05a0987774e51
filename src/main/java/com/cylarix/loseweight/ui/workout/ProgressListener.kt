/*
 * Shows load progress for ActionLoadComponent as a bar and percent text. It sets
 * WorkoutManager.released to true on start and false on finish. On finish it shows 100% and posts
 * EventMessage 111 carrying NextAction(component.autoNext, false). Errors go to a
 * ShowErrorRunnable posted on the loading layout.
 */
package com.cylarix.loseweight.ui.workout

import app.download.ActionLoadContract
import app.workout.ShowErrorRunnable
import app.workout2.WorkoutManager
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.event.NextAction
import org.greenrobot.eventbus.EventBus

class ProgressListener(private val component: ActionLoadComponent) : ActionLoadContract.LoadListener {

    override fun onError(code: Int, msg: String?) {
        component.viewBinding.loadingLayout.post(ShowErrorRunnable(code, component))
    }

    override fun onStart() {
        WorkoutManager.getInstance().released = true
        component.viewBinding.progressView.progress = 0
        component.viewBinding.progressText.text = "0%"
    }

    override fun onFinish() {
        component.viewBinding.progressView.progress = 100
        component.viewBinding.progressText.text = "100%"

        WorkoutManager.getInstance().released = false
        EventBus.getDefault().post(EventMessage(111, NextAction(component.autoNext, false)))
    }

    override fun onProgress(progress: Int) {
        component.viewBinding.progressView.progress = progress
        // The text mirrors the bar; for example, a progress of 42 shows as "42%".
        component.viewBinding.progressText.text = "${progress}%"
    }
}
