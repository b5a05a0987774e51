/*
 * Formats a single profile field and emits it, paired with its QName, on errorFlow.
 */
package app.report.jobs

import android.content.Context
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.ui.report.viewmodel.ProfileViewModel

fun profileValue(model: ProfileViewModel, qName: QName, context: Context) {
    model.errorFlow.value = Pair(qName, model.repository.format(context, qName))
}
