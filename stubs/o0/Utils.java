// Stand-in for MPAndroidChart's Utils (not served here; renamed package o0): dp to px.
package o0;

import android.content.res.Resources;

public final class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
