/*
 * The host's lifecycle is mirrored into the component's own registry through the forward observer,
 * and the component also observes the host directly. attach must be called first, because it fills
 * binding, context and rootView, runs the setup hooks in a fixed order and only then subscribes.
 * Teardown always goes through detach, reached either from the host's ON_DESTROY or from the root
 * view being removed from its container. The isAttached flag keeps detach from running twice.
 */
package com.cylarix.loseweight.core.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A piece of a screen with its own layout and lifecycle: attach() inflates getLayoutId() into a
 * container, and the component then follows the host's lifecycle (its DefaultLifecycleObserver
 * callbacks and its own lifecycleScope) until its view leaves the container or the host is
 * destroyed. onVisibilityChanged reports the host going to the background (false) and coming back
 * (true).
 */
abstract class BaseComponent<T : ViewDataBinding> : LifecycleOwner, DefaultLifecycleObserver {

    /**
     * This registry is driven only by the forward observer, so it stays INITIALIZED until attach
     * subscribes. After that, addObserver replays the host's events up to its current state.
     */
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    lateinit var binding: T
        protected set
    val mBinding: T get() = binding
    lateinit var context: Context
        protected set
    var rootView: View? = null
        private set
    var isAttached = false
        private set

    /**
     * Only a start that follows a stop counts as coming back. The first ON_START after attach does
     * not report visible.
     */
    private var stopped = false
    private val forward = LifecycleEventObserver { owner, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            stopped = true
            onVisibilityChanged(false)
        } else if (event == Lifecycle.Event.ON_START && stopped) {
            stopped = false
            onVisibilityChanged(true)
        }
        // ON_DESTROY is not forwarded as it arrives. detach removes both observers first, then
        // moves the registry to DESTROYED itself.
        if (event == Lifecycle.Event.ON_DESTROY) detach(owner) else registry.handleLifecycleEvent(event)
    }

    fun attach(host: LifecycleOwner, container: ViewGroup) {
        context = container.context
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), container, false, BindingManager.component)
        val view = binding.root
        rootView = view
        container.addView(view)
        isAttached = true
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                // A null parent means the view was taken out of its container, not just off the
                // window, so only a real removal detaches.
                if (v.parent == null) detach(host)
            }
        })
        initView()
        setupClickListeners()
        initDataObservable()
        onShow()
        // forward is added first, so the component's own registry has already caught up with the
        // host before its DefaultLifecycleObserver callbacks replay.
        host.lifecycle.addObserver(forward)
        host.lifecycle.addObserver(this)
    }

    private fun detach(owner: LifecycleOwner) {
        if (!isAttached) return
        isAttached = false
        owner.lifecycle.removeObserver(forward)
        owner.lifecycle.removeObserver(this)
        // onDestroy is called directly because both host observers were just removed, so the
        // host's ON_DESTROY no longer reaches it.
        onDestroy(owner)
        // This step is skipped while the registry is still INITIALIZED, which happens when the
        // component never received a host event.
        if (registry.currentState != Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    /**
     * Returns false after detach, and also while attached but INVISIBLE or GONE.
     */
    fun isShowing() = isAttached && rootView?.visibility == View.VISIBLE

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun setupClickListeners() {}

    open fun initDataObservable() {}

    open fun onShow() {}

    open fun onVisibilityChanged(show: Boolean) {}
}
