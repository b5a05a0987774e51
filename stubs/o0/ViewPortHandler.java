// Stand-in for MPAndroidChart's ViewPortHandler (not served here; renamed package o0): the chart's content area in px.
package o0;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF contentRect = new RectF();
}
