/*
 * Relays WorkoutManager's prepare callbacks to PrepareComponent's views. onStart resets the bar to
 * 0, shows Loading, and raises the back icon tinted white. onProgress moves the bar. onError
 * reports through handleResult and shows the error on the loading layout. onFinish logs an event,
 * unregisters the component from NetworkRegistry and posts EventMessage 113.
 */
package com.cylarix.loseweight.ui.workout

import androidx.core.content.ContextCompat
import app.download.ActionLoadContract
import app.referrer.NetworkRegistry
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.core.http.handle.handleResult
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.utils.FirebaseUtils
import org.greenrobot.eventbus.EventBus

class PrepareListener(private val component: PrepareComponent) : ActionLoadContract.LoadListener {

    override fun onError(code: Int, msg: String?) {
        val error = Result.Error<Nothing>(code, msg)
        handleResult(error)
        // View.post runs setResult on the main thread, whatever thread reported the error.
        component.viewBinding.loadingLayout.post {
            component.viewBinding.loadingLayout.setResult(error)
        }
    }

    override fun onStart() {
        component.viewBinding.progressBar.progress = 0
        component.viewBinding.loadingLayout.setResult(Result.Loading)
        component.viewBinding.backIv.setColorFilter(ContextCompat.getColor(component.context, R.color.white))
        component.viewBinding.backIv.bringToFront()
    }

    override fun onFinish() {
        FirebaseUtils.sendEvent(component.context, "Course_Total_Play")
        NetworkRegistry.getInstance(component.context).unregister(component)

        EventBus.getDefault().post(EventMessage(113))
    }

    override fun onProgress(progress: Int) {
        component.viewBinding.progressBar.progress = progress
    }
}
