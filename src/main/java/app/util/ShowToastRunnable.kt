package app.util

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast; AppUtils posts it to the main thread.
 */
class ShowToastRunnable(private val context: Context, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
