// Stand-in for me.jessyan:autosize (AndroidAutoSize, not served): only the members the app calls.
// Each created activity, unless it implements CancelAdapt, gets the density that makes the screen
// width equal the manifest's design_width_in_dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!(activity instanceof CancelAdapt)) {
                    autoConvertDensity(activity);
                }
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    static void autoConvertDensity(Activity activity) {
        int designWidth;
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            designWidth = info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp");
        } catch (PackageManager.NameNotFoundException e) {
            designWidth = 0;
        }
        if (designWidth <= 0) {
            return;
        }
        // Changes only the activity's display metrics, unlike AndroidAutoSize, which also updates
        // the application's metrics and the screen size in dp.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fontRatio = metrics.scaledDensity / metrics.density;
        metrics.density = (float) metrics.widthPixels / designWidth;
        metrics.densityDpi = (int) (metrics.density * 160);
        metrics.scaledDensity = AutoSizeConfig.getInstance().isExcludeFontScale() ? metrics.density : metrics.density * fontRatio;
    }
}
