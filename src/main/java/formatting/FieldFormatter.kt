package formatting

import android.content.Context
import com.cylarix.loseweight.entity.model.QName

/** Turns a profile answer into its display text; null when there is none. */
open class FieldFormatter {
    open fun format(context: Context, qName: QName): String? = null
}
