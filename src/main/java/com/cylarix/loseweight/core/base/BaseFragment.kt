/*
 * onAttach stores the context before any view exists, so mContext is ready in every hook.
 * refreshVipState runs each time the fragment becomes visible, either on resume while not hidden
 * or when a show transaction reveals it. EventBus joining is attempted on every view creation but
 * is guarded, so a recreated view does not register twice. Leaving EventBus waits for onDestroy,
 * not onDestroyView.
 */
package com.cylarix.loseweight.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import annotations.Keep
import org.greenrobot.eventbus.EventBus

/**
 * Inflates getLayoutId() through data binding, then runs initView, initListener and
 * initDataObservable. Classes annotated with Keep, or returning true from useEventBus, join
 * EventBus until onDestroy.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var mContext: Context
    lateinit var mBinding: T

    val binding: T get() = mBinding
    val hostContext: Context get() = mContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, BindingManager.component)
        // Keep is looked up on the runtime subclass, so a subclass can opt in without overriding
        // useEventBus.
        if (useEventBus() || javaClass.isAnnotationPresent(Keep::class.java)) {
            registerEventBus(this)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initDataObservable()
    }

    /** The VIP labels are refreshed each time the fragment is shown. */
    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes with its host, so this check skips fragments kept hidden
        // by hide transactions.
        if (!isHidden) refreshVipState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshVipState()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * EventBus throws when a subscriber registers twice, hence the isRegistered check.
     */
    fun registerEventBus(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    open fun useEventBus() = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun initDataObservable() {}

    open fun refreshVipState() {}
}
