/*
 * progress can be set before or after the dialog shows. If set before, initView copies it into the
 * message; if set after, the setter writes it straight to the view.
 */
package com.cylarix.loseweight.core.dialog

import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.databinding.DialogLoadingBinding

/** The loading dialog BaseActivity shows; progress is its message. */
class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    var progress: String? = null
        set(value) {
            field = value
            // Before the dialog is added the binding is not inflated yet, so the value is only
            // stored.
            if (isAdded) mBinding.messageTv.text = value
        }

    override val layoutId: Int
        get() = R.layout.dialog_loading

    override fun initView() {
        setCanceledOnTouchOutside(false)
        mBinding.messageTv.text = progress
    }
}
