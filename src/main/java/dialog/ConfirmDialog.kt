package dialog

import android.content.Context
import android.view.View
import app.ui.base.BaseBindingDialog
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.DialogAlertBinding

/**
 * The alert dialog (dialog_alert): a title, a message and one positive button, as its builder
 * sets them.
 */
class ConfirmDialog(private val builder: ConfirmDialogBuilder) :
    BaseBindingDialog<DialogAlertBinding>(builder.context) {

    class ConfirmDialogBuilder(@JvmField val context: Context) {
        @JvmField
        var title: String? = null

        @JvmField
        var message: String? = null

        @JvmField
        var cancelable = true

        @JvmField
        var canceledOnTouchOutside = true

        @JvmField
        var positiveText: String? = null

        @JvmField
        var positiveListener: ((ConfirmDialog) -> Unit)? = null
    }

    override fun getLayoutId() = R.layout.dialog_alert

    override fun initListeners() {
        binding.confirmView.setOnClickListener { builder.positiveListener?.invoke(this) }
    }

    override fun initViews() {
        binding.setTitle(builder.title)
        binding.setMessage(builder.message)
        binding.setConfirm(builder.positiveText)
        binding.detailView.visibility = View.GONE
        binding.cancelView.visibility = View.GONE
    }
}
