/*
 * Builds the app's alert dialog from a ConfirmDialogBuilder, whose fields are read when the views
 * and listeners are set up. The positive button hands the dialog to positiveListener, and the
 * negative button only dismisses it. The detail view is hidden each time the views are set up.
 */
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

    /** The exit prompt: "Yes" dismisses it and runs [onConfirm], "No" dismisses. */
    constructor(context: Context, onConfirm: () -> Unit) : this(ConfirmDialogBuilder(context).apply {
        // No title is set here, so the exit prompt's title binding receives null.
        message = context.getString(R.string.exit_confirm)
        positiveText = context.getString(R.string.yes)
        negativeText = context.getString(R.string.no)
        // The listener dismisses first and then calls onConfirm, so the dialog is closed before
        // the confirmed action runs.
        positiveListener = { it.dismiss(); onConfirm() }
    })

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
        var negativeText: String? = null

        @JvmField
        var positiveListener: ((ConfirmDialog) -> Unit)? = null
    }

    override fun getLayoutId() = R.layout.dialog_alert

    override fun initListeners() {
        // With no positiveListener the positive button does nothing, not even dismiss.
        binding.confirmView.setOnClickListener { builder.positiveListener?.invoke(this) }
        binding.cancelView.setOnClickListener { dismiss() }
    }

    override fun initViews() {
        binding.setTitle(builder.title)
        binding.setMessage(builder.message)
        binding.setConfirm(builder.positiveText)
        binding.detailView.visibility = View.GONE
        binding.setCancel(builder.negativeText)
    }
}
