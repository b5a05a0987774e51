/*
 * Shows the download of one ActionBean. Each time the component becomes visible, or the user taps
 * reload, it sets the loading layout to Loading and asks ActionLoader to load that single action.
 * The ProgressListener it passes updates the bar and text as the load runs. The component
 * registers with NetworkRegistry in initView and unregisters in onDestroy, so those two calls must
 * stay paired.
 */
package com.cylarix.loseweight.ui.workout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.download.ActionLoader
import app.referrer.NetworkRegistry
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseComponent
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.LayoutActionLoadBinding
import com.cylarix.loseweight.entity.response.ActionBean
import kotlinx.coroutines.launch

class ActionLoadComponent(private val action: ActionBean, val autoNext: Boolean) : BaseComponent<LayoutActionLoadBinding>(), NetworkRegistry.NetworkListener {

    override fun onVisibilityChanged(show: Boolean) {
        if (show) {
            initDataObservable()
        }
    }

    override fun getLayoutId() = R.layout.layout_action_load

    override fun initView() {
        NetworkRegistry.getInstance(context).register(this)
        binding.loadingLayout.setOnReloadListener {
            initDataObservable()
        }
    }

    override fun initDataObservable() {
        // The coroutine runs in the component's own lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed; each show or reload starts a new one.
        lifecycleScope.launch {
            binding.loadingLayout.setResult(Result.Loading)
            ActionLoader.getInstance().loadActions(listOf(action), ProgressListener(this@ActionLoadComponent), true)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        NetworkRegistry.getInstance(context).unregister(this)
        super.onDestroy(owner)
    }

    // Lets the load listener reach the protected binding
    internal val viewBinding: LayoutActionLoadBinding
        get() = binding
}
