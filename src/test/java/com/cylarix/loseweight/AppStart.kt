package com.cylarix.loseweight

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.cylarix.loseweight.utils.ConsUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): Robolectric creates the manifest's App and runs its onCreate, then
 * this starts the API stand-in server, starts the launcher activity as Android would, follows the
 * activities it starts until none starts for a few seconds, prints the screen shown with its texts
 * and writes a screenshot. With -Dguide.done=true the guide counts as done, so the start goes to
 * the main screen. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp")
class AppStart {
    @Test
    fun start() {
        val root = File(System.getProperty("root.dir", "."))
        val server = ApiServer.start(0, File(root, "stubs/apiserver"))
        System.setProperty("api.base.url", server.baseUrl())
        try {
            show(root)
        } finally {
            server.stop()
        }
    }

    private fun show(root: File) {
        val app = RuntimeEnvironment.getApplication()
        println("App started: ${app.javaClass.name}")
        // A phone has an ANDROID_ID (the user row's key); Robolectric's device has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        if (System.getProperty("guide.done") == "true") {
            // As the guide leaves it on its last page: the guide done and the plan shown.
            ConsUtils.guideCompleted()
            ConsUtils.planReady()
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        val launcher = launch.component!!.className
        val cls = try {
            Class.forName(launcher).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("Screen: none (launcher activity $launcher is not in the build yet)")
            return
        }
        var activity: Activity = Robolectric.buildActivity(cls, launch).setup().get()
        var quietChecks = 0
        while (quietChecks < 12) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val next: Intent? = shadowOf(app).nextStartedActivity
            // An intent with no component (the permission request) opens no screen of this app.
            if (next?.component == null) {
                quietChecks++
                Thread.sleep(500)
            } else {
                quietChecks = 0
                val nextClass = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(nextClass, next).setup().get()
            }
        }
        println("Screen: ${activity.javaClass.name}")
        val decor = activity.window.decorView
        texts(decor).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File(root, "app/target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.canonicalPath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
