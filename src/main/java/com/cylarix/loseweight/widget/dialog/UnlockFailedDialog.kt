/*
 * Handles a failed unlock. It shows either a retry button or a go-pro link, depending on whether
 * unlocking is limited, plus a close button. Every button logs an analytics event and dismisses
 * the dialog. Retry then runs the caller's callback, and go-pro opens the subscription screen with
 * the given style.
 */
package com.cylarix.loseweight.widget.dialog

import ext.clicks
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.dialog.BaseDialogFragment
import com.cylarix.loseweight.databinding.DialogUnlockFailedBinding
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import ext.visible
import unlock.UnlockHelper

class UnlockFailedDialog(
    private val style: Int? = 0,
    private val onUnlock: () -> Unit = {}
) : BaseDialogFragment<DialogUnlockFailedBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_unlock_failed
    init {
        widthRatio = 0.84f
    }

    override fun initView() {
        mBinding.confirmTv.clicks {
            FirebaseUtils.sendEvent(mActivity, "UnlockFailed_Popup_TryAgain_Btn_Click")
            dismiss()
            // The retry callback runs only after the dialog is dismissed.
            onUnlock.invoke()
        }
        mBinding.messageTv.clicks {
            FirebaseUtils.sendEvent(mActivity, "UnlockFailed_Popup_GoPro_Btn_Click")
            dismiss()
            RouterUtils.navigation("/sub/subscription") {
                // A null style is sent as 0.
                it.putInt("style", style ?: 0)
            }
        }

        mBinding.cancelTv.clicks {
            FirebaseUtils.sendEvent(mActivity, "UnlockFailed_Popup_Close_Btn_Click")
            dismiss()
        }
    }

    override fun initData() {
        FirebaseUtils.sendEvent(mActivity, "UnlockFailed_Popup_Show")
        // Exactly one of the two actions is visible. When UnlockHelper reports a limit, retry is
        // hidden and the go-pro message is shown. Otherwise retry is shown and the go-pro message
        // is hidden.
        val isTry = !UnlockHelper.getInstance().isLimited()
        mBinding.confirmTv.visible(isTry)
        mBinding.messageTv.visible(!isTry)

    }

    companion object {
        const val defaultStyle: Int = 0

    }


}
