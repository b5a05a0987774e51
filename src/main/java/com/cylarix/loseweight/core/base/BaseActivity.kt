/*
 * Base for data-bound activities. onCreate fixes the screen orientation, inflates the getLayoutId
 * layout into mBinding, injects router arguments and styles the status bar, then calls the
 * subclass hooks in a fixed order. getResources and onConfigurationChanged pin the font scale to
 * 1. Activity results are pushed down to every fragment and its children. Only classes annotated
 * with Keep register on EventBus, but onDestroy unregisters any registered instance and dismisses
 * the shared loading dialog.
 */
package com.cylarix.loseweight.core.base

import adjust.ViewAdjuster
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import annotations.Keep
import com.alibaba.android.arouter.launcher.ARouter
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.dialog.LoadingDialog
import com.cylarix.loseweight.ui.guide.GuideActivity
import com.cylarix.loseweight.ui.guide.PlanReadyActivity
import org.greenrobot.eventbus.EventBus
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper
import app.util.AppUtils

abstract class BaseActivity<T : ViewDataBinding> : FragmentActivity() {

    /**
     * Set to this in onCreate; reading it or mBinding earlier throws because both are lateinit.
     */
    lateinit var mContext: Context
    lateinit var mBinding: T
    val binding: T get() = mBinding
    val context: Context get() = mContext
    /**
     * Created by the first showLoadingDialog call and reused after that; null until then.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Final, so every subclass runs on the Calligraphy-wrapped context.
     */
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 上透明或浮动的 Activity 不固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // On API 26 only, calls the hidden static ActivityInfo.isTranslucentOrFloating through
            // reflection to test whether the theme's window attributes make this activity
            // translucent or floating; any reflection failure counts as opaque.
            val isTranslucentOrFloating = try {
                val styleableClass = Class.forName("com.android.internal.R\$styleable")
                val windowStyleableField = styleableClass.getField("Window")
                val windowStyleable = windowStyleableField.get(null) as IntArray
                val array = obtainStyledAttributes(windowStyleable)
                val method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                method.isAccessible = true
                val result = method.invoke(null, array) as Boolean
                method.isAccessible = false
                result
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Translucent or floating windows get the private mActivityInfo orientation set to
            // unspecified rather than locked. Every other case, on any API level, is locked to
            // portrait, and all of this happens before super.onCreate.
            if (isTranslucentOrFloating) {
                try {
                    val activityInfoField = Activity::class.java.getDeclaredField("mActivityInfo")
                    activityInfoField.isAccessible = true
                    val activityInfo = activityInfoField.get(this) as ActivityInfo
                    activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    activityInfoField.isAccessible = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        mContext = this
        // Bindings use BindingManager.component; mBinding must exist before any init hook runs.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId(), BindingManager.component)
        ARouter.getInstance().inject(this)
        // 透明状态栏
        window?.let {
            it.statusBarColor = Color.TRANSPARENT
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // This second block overwrites the flags set above. Light bars get the light-status flag
        // on API 23 and up, which drops LAYOUT_STABLE, while below 23 the first flags stay.
        val isLightStatusBar = isLightStatusBar()
        window?.let {
            if (isLightStatusBar) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        // restoreState runs after the binding exists but before initView.
        savedInstanceState?.let {
            restoreState(it)
        }

        // Only classes annotated with Keep subscribe; the isRegistered check prevents a second
        // registration.
        if (javaClass.isAnnotationPresent(Keep::class.java)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

        // Any layout containing a view with id back_iv gets a debounced finish on click.
        findViewById<View?>(R.id.back_iv)?.let {
            it.setOnClickListener(BackClickListener(it, this))
        }
        // Hooks run in this order: views, then flow collection, then data, then listeners.
        initView()
        initDataObservable()
        initData()
        initListeners()
    }

    @Suppress("DEPRECATION")
    final override fun getResources(): Resources {
        // Any fontScale other than 1 replaces the whole configuration with defaults, not only
        // fontScale; for example, a system scale of 1.3 renders at 1.
        val result = super.getResources()
        if (result.configuration.fontScale != 1F) {
            val configuration: android.content.res.Configuration = android.content.res.Configuration()
            configuration.setToDefaults()//设置默认
            result.updateConfiguration(configuration, result.displayMetrics)
            createConfigurationContext(configuration)
        }
        return result
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1F)//非默认值
            // Called only to reset the configuration; its return value is ignored.
            getResources() // 恢复默认字体缩放
        super.onConfigurationChanged(newConfig)
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleNewIntent(it)
        }
    }

    open fun handleNewIntent(intent: Intent) = Unit

    /**
     * Depth-first: each fragment receives the result before its children, and null children are
     * skipped.
     */
    fun dispatchActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)
        val fragments: List<Fragment?>? = fragment.childFragmentManager.fragments
        //递归调用，对所有子Fragment生效
        if (fragments?.isNotEmpty() == true) {
            for (childFragment in fragments) {
                childFragment?.let {
                    dispatchActivityResult(childFragment, requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (isBackInterceptEnabled()) {
                onBackIntercepted()
                return true
            } else {
                // With exactly one back-stack entry, back finishes the activity instead of popping
                // to an empty container; with 0 or 2 or more entries the default handling runs.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    finish()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 是否拦截返回事件
     */
    open fun isBackInterceptEnabled() = this is PlanReadyActivity

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 不保存 Fragment 状态，重建时不自动恢复 Fragment
        outState.remove("android:support:fragments")
        // The key is removed both at the top level and inside the nested saved-state registry
        // bundle, whichever one holds it.
        outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null entries are skipped with continue; each non-null fragment and all its descendants
        // get the result.
        for (fragment in supportFragmentManager.fragments) {
            dispatchActivityResult(fragment ?: continue, requestCode, resultCode, data)
        }
    }

    open fun restoreState(savedInstanceState: Bundle) = Unit

    abstract fun initView()

    open fun onBackIntercepted() {}

    open fun initData() {}

    /** Starts collecting the view models' flows, once the views exist. */
    open fun initDataObservable() {}

    open fun initListeners() {}

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Debounces clicks per view over an 800 ms window. For example, with a last click recorded at
     * 1000, a click at 1500 is ignored and leaves that time unchanged, while one at 1900 finishes
     * the activity.
     */
    private class BackClickListener(private val view: View, private val activity: BaseActivity<*>) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppUtils.getLastClickTime(view) > 800L) {
                AppUtils.setLastClickTime(view, currentTime)
                activity.finish()
            }
        }
    }

    /**
     * True for every activity except GuideActivity.
     */
    open fun isChildViewAdjustEnabled(): Boolean = this !is GuideActivity

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isChildViewAdjustEnabled()) {
            // The !! assumes the content container exists; only its direct children go to
            // ViewAdjuster.
            val rootView = findViewById<ViewGroup>(android.R.id.content)!!
            for (i in 0 until rootView.childCount) {
                val childView = rootView.getChildAt(i)
                ViewAdjuster.adjust(childView)
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed and the bus unregistered before super.onDestroy; unregistering
        // checks registration first, so it works whether or not Keep was present.
        dismissLoadingDialog()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Dark status-bar icons are requested for every activity except GuideActivity.
     */
    open fun isLightStatusBar() = this !is GuideActivity

    fun showLoadingDialog(message: String? = null) {
        // A finishing activity shows nothing; otherwise the single dialog is reused with the new
        // message, which may be null.
        if (this.isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog()
        loadingDialog = dialog
        dialog.progress = message
        dialog.showDialog(supportFragmentManager)
    }
}
