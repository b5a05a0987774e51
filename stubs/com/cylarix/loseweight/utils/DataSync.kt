// Stand-in for the app's server sync of local tables, which is not in the tree: it only records
// which tables were changed locally (the report marks table 3, weights, after a new record).
package com.cylarix.loseweight.utils

object dataSync {
    val changed = HashMap<Int, Boolean>()

    fun markChanged(table: Int, flag: Boolean) {
        changed[table] = flag
    }
}
