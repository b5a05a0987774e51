/*
 * Static helpers that load colours, drawables and string arrays from the app's resources, choosing
 * the theme-aware lookup where the platform offers it and turning a null platform result into an
 * exception through Kotlin's not-null checks.
 */
package app.coroutine2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ArrayRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cylarix.loseweight.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {

    public static final ColorStateList getBlackWhiteColorStateList(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // From Android M the colour state list is resolved against the context's theme, so theme
        // attributes in the selector apply; older versions use the theme-less overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.selector_black_white, context.getTheme());
            Intrinsics.checkNotNullExpressionValue(colorStateList, "{\n        resources.getC…tateList(id, theme)\n    }");
            return colorStateList;
        }
        ColorStateList colorStateList2 = context.getResources().getColorStateList(R.color.selector_black_white);
        Intrinsics.checkNotNullExpressionValue(colorStateList2, "resources.getColorStateList(id)");
        return colorStateList2;
    }

    @Nullable
    public static final Drawable getDrawableOrNull(Context context, @Nullable Integer resId) {
        // A null resource id yields null without touching the context; unlike the other helpers,
        // no not-null check is made on the context.
        return resId != null ? ContextCompat.getDrawable(context, resId.intValue()) : null;
    }

    public static final int getWhiteColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return ContextCompat.getColor(context, R.color.white);
    }

    public static final String[] getStringArray(Context context, @ArrayRes int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String[] stringArray = context.getResources().getStringArray(i);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(id)");
        return stringArray;
    }
}
