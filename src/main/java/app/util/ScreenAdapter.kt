package app.util

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/** Lets a full-screen page such as the splash draw into the display cutout. */
object ScreenAdapter {
    @JvmStatic
    fun adapt(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes = activity.window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
