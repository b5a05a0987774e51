/*
 * Offers two ways to unlock a course: one runs the caller's unlock action, the other opens the
 * subscription screen. Each button logs an analytics event and dismisses the dialog before acting.
 */
package com.cylarix.loseweight.widget.dialog

import ext.clicks
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.dialog.BaseDialogFragment
import com.cylarix.loseweight.databinding.DialogUnlockCourseBinding
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils

/**
 * style is forwarded to the subscription screen as the "style" extra, with null sent as 0.
 * onUnlock defaults to doing nothing.
 */
class UnlockCourseDialog(
    private val style: Int? = 0,
    private val onUnlock: () -> Unit = {}
) : BaseDialogFragment<DialogUnlockCourseBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_unlock_course
    init {
        widthRatio = 0.84f
    }

    override fun initView() {
        mBinding.confirmTv.clicks {
            FirebaseUtils.sendEvent(mActivity, "UnlockCourse_Popup_Unlock_Btn_Click")
            dismiss()
            // The callback runs after dismiss, so any UI it opens is not placed under this dialog.
            onUnlock.invoke()
        }

        mBinding.titleTv.clicks {
            FirebaseUtils.sendEvent(mActivity, "UnlockCourse_Popup_GoPro_Btn_Click")
            dismiss()
            RouterUtils.navigation("/sub/subscription") {
                it.putInt("style", style ?: 0)
            }
        }
    }

    override fun initData() {
        FirebaseUtils.sendEvent(mActivity, "UnlockCourse_Popup_Show")

    }

    companion object {
        const val defaultStyle: Int = 0

    }


}
