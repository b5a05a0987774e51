/*
 * Static helpers that read this package's version code and name from the package manager, falling
 * back to an empty string when the lookup fails, and test whether the display is tall relative to
 * its width.
 */
package app.coroutine2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {

    public static final boolean isSmallScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // The height the screen would have at a 375:667 width-to-height ratio; for example a 750
        // px wide display gives 1334, so a height of 1334 px or less counts as small.
        float screenRatio = widthPixels / 375.0f * 667;
        return heightPixels <= screenRatio;
    }

    public static final String getVersionCode(Context context) {
        String versionCode;
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From Android P the long version code is read instead of the int field; a null
            // package info yields null here, which becomes "" on the next line.
            String packageName = packageInfo != null ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode)) : null;
            versionCode = packageName != null ? packageName : "";
        } catch (Exception e2) {
            e2.printStackTrace();
            versionCode = "";
        }
        return versionCode;
    }

    public static final String getVersionName(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) versionName = packageInfo.versionName;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The package info's versionName may itself be null, so null is mapped to "" as well.
        return versionName != null ? versionName : "";
    }

}
