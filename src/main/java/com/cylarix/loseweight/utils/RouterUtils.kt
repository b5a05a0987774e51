/*
 * Wraps outgoing navigation: opening a URL in another app, routing to in-app pages through ARouter
 * by path, sharing plain text through the system chooser, and composing a feedback email. Each
 * helper builds an Intent or an ARouter postcard and starts it at once. The URL and feedback
 * helpers print and drop any launch exception, so callers get no signal of failure. Workout detail
 * pages are reached by packing a WorkoutParams parcelable into the shared navigation helper.
 */
package com.cylarix.loseweight.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.coroutine2.AppInfo
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.model.WorkoutParams
import java.util.Locale
import com.alibaba.android.arouter.launcher.ARouter

object RouterUtils {

    private const val CONTACTS_EMAIL = "support@mail.example" // 邮箱

    /**
     * 加载网页
     *
     * @param url  加载网页的网站
     */
    fun loadUrl(context: Context, url: String) {
        // An empty URL returns before any Intent is built, so nothing is launched.
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this; if no app handles the
            // URI, startActivity throws and the catch below swallows it.
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigation(
        path: String,
        activity: Activity? = null,
        requestCode: Int = 1000,
        navigationCallBack: NavigationCallback? = null,
        extras: ((Bundle) -> Unit)? = null
    ) {
        // Existing extras are reused, so the extras block adds to them instead of replacing them;
        // the bundle is attached before navigating.
        ARouter.getInstance().build(path).apply {
            (this.extras ?: Bundle()).let { bundle ->
                extras?.invoke(bundle)
                with(bundle)
            }
            // Without an activity, the route starts with no request code and no result comes back;
            // with one, requestCode (1000 unless given) lets the page return a result.
            if (activity == null) navigation(null, navigationCallBack) else navigation(activity, requestCode, navigationCallBack)
        }
    }

    /**
     * 分享
     *
     * @param activity 接受者
     * @param text 分享的内容
     */
    fun shareText(activity: Activity?, text: String?) {
        // A null activity makes this a no-op; the chooser gets an empty title.
        activity?.let {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            it.startActivity(Intent.createChooser(intent, ""))
        }
    }

    /**
     * 跳转到邮件反馈
     */
    fun toFeedback(context: Context) {
        try {
            // The body is the localized title and hint, blank lines for typing, a dashed
            // separator, then package, version name and code, OS release, device and locale
            // language.
            val content = "${context.getString(R.string.feedback_title)}\n\n" +
                "${context.getString(R.string.feedback_hint)}\n\n\n" +
                "\n---------------------------------------------------------\n" +
                "PackageName:  ${context.packageName}\n" + "App Version:  ${AppInfo.getVersionName(context)}(${AppInfo.getVersionCode(context)})\n" + "System Version:  ${Build.VERSION.RELEASE}\n" + "Device module:  ${Build.MANUFACTURER}  ${Build.BRAND}  ${Build.MODEL}\n" + "Language:  ${Locale.getDefault().language}"
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("plain/text")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(CONTACTS_EMAIL))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Keep Fit Feedback")
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the course detail route without an activity, so no result returns; the arguments are
     * passed positionally to WorkoutParams, with style ahead of from.
     */
    fun toWorkoutInner(
        cid: String,
        pid: String = "",
        pDay: Int = 0,
        pNums: Int = 0,
        from: String = "",
        style: Int = -1,
        finishWhenPlayed: Boolean = false
    ) = navigation("/course/detail", extras = {
        it.putParcelable(
            "workout_params", WorkoutParams(
                cid,
                pid,
                pDay,
                pNums,
                style,
                from,
                finishWhenPlayed
            )
        )
    })
}
