/*
 * Hosts a bottom navigation bar over three fragments and, before the base activity is created,
 * decides whether to send a non-VIP user to a subscription screen. The selected tab comes from an
 * index into navigationIds, which is set by the routed position field, by new intents and by
 * event-bus messages. initView wires the nav bar, registers a time receiver that onDestroy
 * unregisters, starts view-model startup tasks and asks for the notification permission. initData
 * collects the view model's load state and shows an upgrade dialog when a successful result asks
 * for one.
 */
package com.cylarix.loseweight.ui

import com.cylarix.loseweight.entity.model.PurchaseSrc
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import annotations.Keep
import app.billing.BillingMgrImpl
import dialog.ConfirmDialog
import app.main.NoLongClick
import app.main.OutlineProvider
import app.main.PurchaseListener
import app.navigation.NavItemSelectedListener
import app.referrer.FontProvider
import app.referrer.FontStyle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.controller.TimeObserver
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.core.base.BaseFragment
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.ActivityMainBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.ui.home.HomeFragment
import com.cylarix.loseweight.ui.main.MainViewModel
import com.cylarix.loseweight.ui.report.ReportFragment
import com.cylarix.loseweight.ui.workout.WorkoutFragment
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.widget.dialog.UpgradeDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uk.co.chrisjenx.calligraphy.TypefaceUtils

@Route(path = "/main/main")
@Keep
class MainActivity : BaseActivity<ActivityMainBinding>() {
    @JvmField
    @Autowired
    var position = DEFAULT_POSITION
    private val viewModel: MainViewModel by viewModels()

    /**
     * A missing extra falls back to 0; an index outside 0..2 throws and is caught, so position is
     * updated but the selected tab stays as it was.
     */
    override fun handleNewIntent(intent: Intent) {
        try {
            position = intent.getIntExtra("position", DEFAULT_POSITION)
            binding.bottomNav.selectedItemId = navigationIds[position]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Index order is the tab convention used everywhere: 0 home, 1 workout, 2 report, matching
     * fragments below.
     */
    val navigationIds = arrayOf(
        R.id.navigation_home,
        R.id.navigation_workout,
        R.id.navigation_report
    )
    val fragments: Array<BaseFragment<out ViewDataBinding>> = arrayOf(
        HomeFragment(),
        WorkoutFragment(),
        ReportFragment()
    )
    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        binding.bottomNav.run {
            setOnItemSelectedListener(
                NavItemSelectedListener(
                    this@MainActivity,
                    4
                )
            )
            // Set after the listener is attached, so the initial selection also goes through
            // NavItemSelectedListener.
            selectedItemId = navigationIds[position]
            // An empty reselect listener makes tapping the current tab do nothing, instead of
            // running the selection listener again.
            setOnItemReselectedListener { }
            // The view does not restore its own selection after recreation, so the selected tab
            // always comes from position.
            isSaveEnabled = false
            (getChildAt(0) as ViewGroup).run {
                for (i in 0 until childCount) {
                    getChildAt(i).setOnLongClickListener(NoLongClick.INSTANCE)
                }
            }
            menu.apply {
                for (i in 0 until size()) {
                    val item = getItem(i)
                    // Each title is rebuilt with a single regular-typeface span that covers its
                    // whole length.
                    val s = SpannableStringBuilder(item.title)
                    s.clearSpans()
                    s.setSpan(
                        TypefaceUtils.getSpan(FontProvider.getTypeface(FontStyle.REGULAR)),
                        0,
                        s.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    item.title = s
                }
            }
            outlineProvider = OutlineProvider()
        }
        // Must stay paired with the unregister call in onDestroy.
        TimeObserver.getInstance().registerReceiver(context)
        viewModel.loadStartupTasks()
        requestPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. VIP users are marked as having finished the guide. Other
        // users go to the subscription route with purchase source Inter1 if the guide is
        // unfinished or subscribeDisplay is true; otherwise they are marked as finished. This
        // activity is still created in every case.
        BillingMgrImpl.getInstance().queryPurchases(PurchaseListener(this))
        if (UserUtils.isVip())
            ConsUtils.guideCompleted()
        else if (!ConsUtils.isGuideCompleted() || ConsUtils.subscribeDisplay()) {
            ConsUtils.setPurchaseSrc(PurchaseSrc.Inter1.name)
            RouterUtils.navigation("/sub/subscription")
        } else
            ConsUtils.guideCompleted()
        super.onCreate(savedInstanceState)
        // The VIP status is checked again here, and ads are initialised only for non-VIP users.
        if (!UserUtils.isVip()) {
            AdManager.getInstance().initLib(applicationContext)
        }
    }

    override fun onDestroy() {
        TimeObserver.getInstance().unregisterReceiver(context)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            // What 6 carrying true marks the guide as complete and sends the GAID; any other
            // argument is ignored.
            6 -> {
                if (event.arg as? Boolean == true) {
                    ConsUtils.guideCompleted()
                    viewModel.sendGaid(context)
                }
            }

            10 -> {
                // What 10 with an Int selects that tab, for example 2 selects report; an
                // out-of-range value is not caught here.
                if (event.arg is Int)
                    binding.bottomNav.selectedItemId = navigationIds[event.arg as Int]
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For non-VIP users without a reward, back shows a confirmation dialog whose callback
        // finishes the activity; returning true consumes the key.
        if (KeyEvent.KEYCODE_BACK == keyCode && !UserUtils.isVip() && !AdManager.getInstance()
                .isReward()
        ) {
            ConfirmDialog(
                context
            ) { finish() }.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun requestPermission() {
        // The runtime permission exists only on API 33 and above, and the request is made only if
        // it is not already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                20821
            )
        }
    }


    override fun initData() {
        lifecycleScope.launch {
            viewModel.loadState.collect { result ->
                if (result is Result.Success) {
                    result.data?.apply {
                        if (upgrade)
                            UpgradeDialog(this)
                                .showDialog(supportFragmentManager)
                    }
                }
            }
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
