// The app's record of the local tables changed since the last server sync (the report marks table 3,
// weights, after a new record).
package com.cylarix.loseweight.utils

object dataSync {
    val changed = HashMap<Int, Boolean>()

    fun markChanged(table: Int, flag: Boolean) {
        changed[table] = flag
    }
}
