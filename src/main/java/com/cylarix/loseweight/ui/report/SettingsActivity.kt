/*
 * Settings screen whose rows open other screens, the paywall, feedback or a web page, and most
 * rows log an analytics event on click. initView logs a page view, fills in the version labels,
 * and shows the restore row only to users who are not VIP. An event-bus subscriber also updates
 * the restore row, and onResume refreshes the unit label.
 */
package com.cylarix.loseweight.ui.report

import android.content.Intent
import annotations.Keep
import app.billing.BillingMgrImpl
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivitySettingsBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import ext.clicks
import ext.visible
import app.coroutine2.AppInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initListeners() {
        binding.profileTv.clicks {
            startActivity(Intent(context, ProfileActivity::class.java))
        }
        binding.reminderTv.clicks {
            FirebaseUtils.sendEvent(context, "Settings_General_Noti_Show")
            startActivity(Intent(context, RemindersActivity::class.java))
        }

        binding.unitLayout.clicks {
            startActivity(Intent(context, MeasurementActivity::class.java))
        }
        binding.restoreTv.clicks {
            FirebaseUtils.sendEvent(context, "Settings_Other_Restore_Click")
            // Opens the paywall with an empty callback, so this screen does nothing after it
            // closes.
            BillingMgrImpl.getInstance()
                .showPaywall(this@SettingsActivity) {}
        }
        binding.feedbackTv.clicks {
            FirebaseUtils.sendEvent(context, "Settings_Other_Feedback_Click")
            RouterUtils.toFeedback(context)
        }
        binding.privacyTv.clicks {
            FirebaseUtils.sendEvent(context, "Settings_Other_Privacy_Click")
            RouterUtils.loadUrl(
                context, "https://docs.example/rule/privacy_policy.html"
            )
        }
    }

    override fun initView() {
        FirebaseUtils.sendEvent(context, "Report_Settings_Page_Show")

        // The label and value are joined with no space, so version name 1.2 is shown as
        // "Version:1.2".
        binding.versionTv.text = StringBuilder().append("Version:")
            .append(AppInfo.getVersionName(context)).toString()
        binding.versionCodeTv.text = StringBuilder().append("Version Code:")
            .append(AppInfo.getVersionCode(context)).toString()

        binding.restoreTv.visible(!UserUtils.isVip())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only an event whose what is 6 is handled, and it re-checks VIP status to show or hide
        // the restore row. All other values are ignored.
        when (event.what) {
            6 -> {
                binding.restoreTv.visible(!UserUtils.isVip())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The unit label is read again on every resume, so it shows any unit change made on
        // another screen before returning here.
        binding.unitTv.text = getString(if (UserUtils.isKgCm()) R.string.unit_kg else R.string.unit_lbs_in)
    }
}
