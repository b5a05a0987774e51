// Stand-in for MPAndroidChart's Transformer (not served here; renamed package o0): maps values to px in the content area
// and back (no zoom or pan here).
package o0;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float deltaX, float yMin, float deltaY) {
        mXMin = xMin;
        mXRange = deltaX;
        mYMin = yMin;
        mYRange = deltaY;
    }

    public MPPointF getPixelForValues(float x, float y) {
        RectF content = mViewPortHandler.contentRect;
        return new MPPointF(content.left + (x - mXMin) / mXRange * content.width(),
                content.bottom - (y - mYMin) / mYRange * content.height());
    }

    public MPPointF getValuesByTouchPoint(float px, float py) {
        RectF content = mViewPortHandler.contentRect;
        return new MPPointF(mXMin + (px - content.left) / content.width() * mXRange,
                mYMin + (content.bottom - py) / content.height() * mYRange);
    }
}
