package app.main

import android.view.View

/** Turns off the bottom navigation items' long-press (and its tooltip). */
class NoLongClick private constructor() : View.OnLongClickListener {
    override fun onLongClick(v: View?) = true

    companion object {
        @JvmField
        val INSTANCE = NoLongClick()
    }
}
