/*
 * Sets up process-wide libraries when the application starts: native signature setup, MMKV
 * storage, data binding, routing, screen adaptation, billing and fonts. Order matters where one
 * step reads another's state, as with the route table loaded before ARouter.init.
 */
package com.cylarix.loseweight.app;

import android.app.Application;

import androidx.databinding.DataBindingUtil;

import app.billing.BillingMgrImpl;
import app.util.AppUtils;

import callbacks.CompletionListener;

import com.dravavel.protector.SignatureUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.base.BindingManager;
import com.cylarix.loseweight.utils.FirebaseUtils;
import com.cylarix.loseweight.utils.ProcessUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import registry.RouterInitializer;

import router.RouterCallbacks;
import router.RouterService;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // A failure in native signature setup is reported to Firebase and startup continues
        // instead of crashing.
        try {
            SignatureUtils.instance.signatureInit(this);
        } catch (Exception e) {
            FirebaseUtils.INSTANCE.recordException(e);
        }
        // Keeps whichever Application was stored first; later calls leave it unchanged.
        if (AppUtils.application == null) {
            AppUtils.application = this;
        }
        CompletionListener completionListener = new CompletionListener(this);
        // MMKV files live in an mmkv folder under the app's private files directory, logged at
        // info level.
        MMKV.initialize(this, getFilesDir().getAbsolutePath() + "/mmkv", completionListener, MMKVLogLevel.LevelInfo);
        DataBindingUtil.setDefaultComponent(BindingManager.getComponent());
        // The route table goes in first, so that init finds the interceptor service's route.
        RouterInitializer.init();
        ARouter.init(this);
        AutoSize.initCompatMultiProcess(this);
        // Layout sizes then ignore the user's system font-scale setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        AutoSizeConfig.getInstance().setLog(false);
        BillingMgrImpl.Companion.getInstance().showVipDialog(this, null);
        // Throws at startup if the router service lookup returns null, instead of failing later at
        // first use.
        Objects.requireNonNull((RouterService) RouterService.getService());
        registerActivityLifecycleCallbacks(new RouterCallbacks());
        // Font injection is configured only in the main process; other processes skip it.
        if (ProcessUtils.INSTANCE.isMainProcess(this)) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .disableCustomViewInflation()
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }
    }
}
