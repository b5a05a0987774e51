/*
 * Subclasses set the sizing fields before the dialog starts. dialogStyle is read once in onCreate,
 * while dialogWidth, widthRatio and dimAmount are read in each onStart, once the window exists.
 * The binding, context and activity are lateinit, filled in onAttach and onCreateView, so reading
 * them earlier throws. On dismissal DialogFragment's own handling runs first, then
 * onDismissListener.
 */
package com.cylarix.loseweight.core.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cylarix.loseweight.core.base.BindingManager

/**
 * A dialog over the layout layoutId, bound through data binding. initView, bindListeners and
 * initData run once the view exists. The window takes widthRatio of the screen width, or
 * dialogWidth when that is set, and dims by dimAmount.
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: T
    lateinit var mContext: Context
    lateinit var mActivity: FragmentActivity

    val binding: T get() = mBinding

    @JvmField
    var widthRatio = 0f
    /**
     * A width in pixels that takes precedence over widthRatio whenever it is nonzero.
     */
    var dialogWidth = 0
    /**
     * A theme resource id; 0 keeps the default style.
     */
    var dialogStyle = 0
    /**
     * A negative value keeps the theme's dim; values from 0 up are applied in onStart.
     */
    var dimAmount = -1f
    /**
     * The value is kept so that a setting made before the Dialog exists is still applied in
     * onViewCreated.
     */
    private var canceledOnTouchOutside = true

    val dialogWindow: Window? get() = dialog?.window

    abstract val layoutId: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dialogStyle != 0) {
            // STYLE_NO_TITLE is forced whenever a custom theme is given.
            setStyle(STYLE_NO_TITLE, dialogStyle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false, BindingManager.component)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Dialog exists by this point, so the stored setting reaches it.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // The key listener is read only here, so assigning onKeyListener after the view is created
        // does not reach the shown dialog.
        dialog?.setOnKeyListener(onKeyListener)
        initView()
        bindListeners()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialogWindow?.let { window ->
            val width = if (dialogWidth != 0) dialogWidth
            else if (widthRatio > 0f) (resources.displayMetrics.widthPixels * widthRatio).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
            // The height always wraps the content; only the width is chosen above.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (dimAmount >= 0f) window.setDimAmount(dimAmount)
        }
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
        // Before the Dialog is created this call does nothing, and the stored value is applied
        // later in onViewCreated.
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    /** Does nothing while the dialog is already added. */
    fun showDialog(manager: FragmentManager) {
        if (!isAdded) {
            // The simple class name is used as the tag, so every instance of one class shares it.
            show(manager, javaClass.simpleName)
        }
    }

    /**
     * Returns false when no Dialog has been created yet.
     */
    fun isShowing() = dialog?.isShowing == true

    /** The name callers use for showDialog. */
    fun show(manager: FragmentManager) = showDialog(manager)

    /** Told when the dialog closes. */
    var onDismissListener: DialogInterface.OnDismissListener? = null

    /** Hears the keys pressed while the dialog shows. */
    var onKeyListener: DialogInterface.OnKeyListener? = null

    fun setListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    open fun initView() {}

    open fun bindListeners() {}

    open fun initData() {}
}
