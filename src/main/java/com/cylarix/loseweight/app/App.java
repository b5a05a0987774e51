package com.cylarix.loseweight.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import app.billing.BillingMgrImpl;

import callbacks.CompletionListener;

import com.dravavel.protector.SignatureUtils;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.cylarix.loseweight.core.base.BindingManager;
import com.cylarix.loseweight.utils.FirebaseUtils;
import com.cylarix.loseweight.utils.ProcessUtils;
import com.tencent.mmkv.MMKV;

import app.referrer.CalligraphyFontProvider;

import holder.AppContextHolder;

import java.util.EnumMap;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import registry.RouterInitializer;

import router.MoneyUtils;
import router.RouterCallbacks;
import router.RouterService;

import routing.ARouterConfig;
import routing.ARouterCore;

import runtime.Intrinsics;

import storage.MmkvLogLevel;
import storage.MmkvMode;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // signatureInit runs first; an Exception from it is reported and startup continues.
            SignatureUtils.instance.signatureInit(this);
        } catch (Exception e) {
            FirebaseUtils.INSTANCE.recordException(e);
        }
        // An application already stored is kept, never overwritten.
        if (AppContextHolder.application == null) {
            AppContextHolder.application = this;
        }
        CompletionListener completionListener = new CompletionListener(this);
        EnumMap<MmkvMode, Integer> recoverIndex = MMKV.recoverIndex;
        // MMKV keeps its files under the app files directory in "mmkv".
        MMKV.initialize(this, getFilesDir().getAbsolutePath() + "/mmkv", completionListener, MmkvLogLevel.LevelInfo);
        DataBindingUtil.setDefaultComponent(BindingManager.getComponent());
        // Router setup runs only while ARouterConfig.hasInit is false; it is set just after the
        // locked block, so a second onCreate skips it.
        if (!ARouterConfig.hasInit) {
            MoneyUtils logger = ARouterCore.logger;
            ARouterConfig.logger = logger;
            logger.info("ARouter::", "ARouter init start.");
            synchronized (ARouterCore.class) {
                ARouterCore.context = this;
                RouterInitializer.init(this, ARouterCore.executor);
                logger.info("ARouter::", "ARouter init success!");
                ARouterCore.hasInit = true;
                ARouterCore.mainHandler = new Handler(Looper.getMainLooper());
            }
            ARouterConfig.hasInit = true;
            if (ARouterConfig.hasInit) {
                // The interceptor service is looked up only after the router is marked
                // initialised.
                ARouterCore.interceptorService = (InterceptorService) ARouterConfig.getInstance().build("/arouter/service/interceptor").navigation();
            }
            logger.info("ARouter::", "ARouter init over.");
        }
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        AutoSizeConfig.getInstance().setLog(false);
        BillingMgrImpl.Companion.getInstance().showVipDialog(this, null);
        // Startup throws NullPointerException here if no RouterService is returned.
        Objects.requireNonNull((RouterService) MoneyUtils.getService());
        registerActivityLifecycleCallbacks(new RouterCallbacks());
        // Fonts are configured only in the main process.
        if (ProcessUtils.INSTANCE.isMainProcess(this)) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .disableCustomViewInflation()
                    .setFontProvider(new CalligraphyFontProvider())
                    .build());
        }
    }
}
