package app.main

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** The bottom navigation's outline: its bounds, so the elevation shadow shows. */
class OutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, view.width, view.height)
    }
}
