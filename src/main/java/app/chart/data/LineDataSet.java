/*
 * Line data set holding a line series' drawing settings: circle radii and colors, cubic intensity,
 * draw mode and highlight color. These sit on top of the line and fill settings it inherits. The
 * constructor sets the circle defaults, and the getters return the fields as stored.
 */
package app.chart.data;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import k0.ILineDataSet;
import u6.FillFormatter;

public final class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {
    public float circleHoleRadius;
    public float circleRadius;
    public FillFormatter fillFormatter;
    public float cubicIntensity = 0.2f;
    public int mode = 1;
    public ArrayList mCircleColors = null;
    public int mHighlightCircleColor = -1;
    public boolean mDrawCircles = true;
    public boolean mDrawCircleHole = true;

    /**
     * The radius fields have no initializers, so they start at 0 until set here to 8 and 4. The
     * color list starts with one color, so getColorCount returns 1 until more are added.
     */
    public LineDataSet(List<Entry> list) {
        super(list);
        this.fillFormatter = new FillFormatter();
        this.circleRadius = 8.0f;
        this.circleHoleRadius = 4.0f;
        this.mCircleColors = new ArrayList();
        this.mCircleColors.clear();
        this.mCircleColors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    @Override
    @Deprecated
    public final boolean isCubicBezierMode() {
        // True only when mode is 2; any other value, including the default 1, gives false.
        return this.mode == 2;
    }

    @Override
    public final int getCircleColor(int index) {
        // index must be below getColorCount(); a larger index makes the list throw
        // IndexOutOfBoundsException.
        return ((Integer) this.mCircleColors.get(index)).intValue();
    }

    @Override
    public final int getColorCount() {
        return this.mCircleColors.size();
    }

    @Override
    public final float getCubicIntensity() {
        return this.cubicIntensity;
    }

    @Override
    public final float getCircleRadius() {
        return this.circleRadius;
    }

    @Override
    public final float getCircleHoleRadius() {
        return this.circleHoleRadius;
    }

    @Override
    public final int getHighlightColor() {
        return this.mHighlightCircleColor;
    }

    @Override
    public final boolean isDrawCirclesEnabled() {
        return this.mDrawCircles;
    }

    @Override
    public final boolean isDrawCircleHoleEnabled() {
        return this.mDrawCircleHole;
    }

    @Override
    public final void calculateMinMax() {
    }

    @Override
    public final void setupCircles() {
    }
}
