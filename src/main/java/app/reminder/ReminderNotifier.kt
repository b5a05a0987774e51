/*
 * Builds and posts the workout reminder notification. showReminder gets the NotificationManager,
 * creating a high-importance channel on Android 8 and later, and sets a broadcast PendingIntent to
 * NotificationReceiver as the tap action. It calls buildRemoteViews for both the collapsed and the
 * expanded custom layout; that method formats the reminder time and picks headline text only for
 * reminder id 1000. Every notification is posted under NOTIFY_ID, so a new one replaces the one
 * already showing.
 */
package app.reminder

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import app.util.AppUtils
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.model.RemindModel
import com.cylarix.loseweight.receiver.NotificationReceiver
import com.cylarix.loseweight.utils.PendingHelper
import java.text.SimpleDateFormat
import java.util.Locale

class ReminderNotifier {

    companion object {
        /**
         * The builder and the created channel both use this id; on Android 8 and later a
         * notification is shown only on a channel that exists.
         */
        const val CHANNEL_ID = "reminder1000"
        /**
         * Also the only reminder id that gets headline and description text in buildRemoteViews.
         */
        const val NOTIFY_ID = 1000

        /**
         * Lazily created shared instance; the class keeps no state of its own.
         */
        val instance by lazy { ReminderNotifier() }
    }

    fun buildRemoteViews(application: Context, remindModel: RemindModel): RemoteViews {
        val contentView = RemoteViews(application.packageName, R.layout.layout_reminder_notify)
        val appUtils = AppUtils.instance

        var timeStr = ""
        var showTime = ""
        var notifyDesc = ""
        // remindTime is formatted in the default locale, e.g. a time at 7:05 pm local gives
        // "19:05"; any exception yields an empty time text instead.
        timeStr = try {
            val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

            val layoutDirection =
                TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())

            if ("HH:mm" == "yyyy-MM-dd") {
                if (layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    appUtils.formatTimeOfDay(remindModel.remindTime)
                } else {
                    formatter.format(remindModel.remindTime)
                }
            } else {
                formatter.format(remindModel.remindTime)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // For id 1000, an empty stored model under key_reminder_model_1000 selects the
        // good-morning pair of texts, and a saved one selects the training-time pair. Other ids
        // leave both views blank.
        if (remindModel.id == NOTIFY_ID) {

            if (TextUtils.isEmpty(AppUtils.appPrefs.getString("key_reminder_model_1000"))) {
                showTime = application.getString(R.string.good_morning)
                notifyDesc = application.getString(R.string.workouts_waiting)
            } else {
                showTime = application.getString(R.string.training_time)
                notifyDesc = application.getString(R.string.workouts_ready)
            }
        }

        // The three ids belong to layout_reminder_notify; empty strings leave those views blank.
        contentView.setTextViewText(R.id.notify_time_tv, timeStr)
        contentView.setTextViewText(R.id.notify_tips_tv, showTime)
        contentView.setTextViewText(R.id.notify_desc_tv, notifyDesc)

        return contentView
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun showReminder(application: Context, remindModel: RemindModel) {
        val notifyId = remindModel.id

        val notificationManager: NotificationManager
        // The channel is created on every call; creating a channel whose id already exists does
        // not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// Android 8以上可以自定义通知渠道
            notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel: NotificationChannel =
                NotificationChannel(CHANNEL_ID, "reminder_workout", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setShowBadge(true) // 设置图标右上角小红点是否显示
            notificationChannel.lockscreenVisibility =
                Notification.VISIBILITY_PUBLIC //在锁屏页设置呈现锁屏通知，私密，公开。。

            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        val notificationBuilder: NotificationCompat.Builder

        notificationBuilder = NotificationCompat.Builder(application, CHANNEL_ID)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse and update the same
        // broadcast PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            application,
            0,
            Intent(application, NotificationReceiver::class.java),
            PendingHelper.addFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(CHANNEL_ID)
        }
        // Not ongoing plus auto-cancel lets the user remove it by swipe or tap. Priority and
        // defaults apply below Android 8; from 8 on, the channel importance governs.
        notificationBuilder.setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification)
            .setWhen(System.currentTimeMillis())
            .setOngoing(false) // 为false，滑动可以clear
            .setAutoCancel(true)
            .setTicker("CylaRix")
            .setCustomContentView(buildRemoteViews(application, remindModel))
            .setCustomBigContentView(buildRemoteViews(application, remindModel))
            .setPriority(Notification.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL);

        val notification = notificationBuilder.build()

        notificationManager.notify(NOTIFY_ID, notification)
    }
}
