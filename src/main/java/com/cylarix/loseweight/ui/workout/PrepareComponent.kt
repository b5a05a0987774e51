/*
 * Runs WorkoutManager's prepare step whenever the component becomes visible or the user taps
 * reload. It passes a PrepareListener that drives the progress bar, the loading state and the back
 * icon. The back icon posts an event through PrepareClickListener. The component registers with
 * NetworkRegistry in initView. The registration is removed in onDestroy, and PrepareListener also
 * removes it when preparation finishes.
 */
package com.cylarix.loseweight.ui.workout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.referrer.NetworkRegistry
import app.workout2.WorkoutManager
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseComponent
import com.cylarix.loseweight.databinding.LayoutPreapreBinding
import kotlinx.coroutines.launch

class PrepareComponent : BaseComponent<LayoutPreapreBinding>(), NetworkRegistry.NetworkListener {

    override fun getLayoutId() = R.layout.layout_preapre

    override fun onVisibilityChanged(show: Boolean) {
        if (show) {
            initDataObservable()
        }
    }

    override fun initView() {
        NetworkRegistry.getInstance(context).register(this)
        // The back icon stays gray until PrepareListener.onStart tints it white and brings it to
        // the front.
        binding.backIv.setColorFilter(ContextCompat.getColor(context, R.color.gray_9B))
        binding.backIv.setOnClickListener(PrepareClickListener(binding.backIv))
        binding.loadingLayout.setOnReloadListener {
            initDataObservable()
        }
    }

    override fun initDataObservable() {
        lifecycleScope.launch {
            WorkoutManager.getInstance().prepare(PrepareListener(this@PrepareComponent))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        NetworkRegistry.getInstance(context).unregister(this)
        super.onDestroy(owner)
    }

    // Lets the prepare listener reach the protected binding
    internal val viewBinding: LayoutPreapreBinding
        get() = binding
}
