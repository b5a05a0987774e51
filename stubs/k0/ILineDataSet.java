// Stand-in for MPAndroidChart's ILineDataSet (not served here; renamed package k0): a line set's curve and circles
// (app.chart.data.LineDataSet).
package k0;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends ILineRadarDataSet<Entry> {
    int getMode();

    @Deprecated
    boolean isCubicBezierMode();

    int getCircleColor(int index);

    int getColorCount();

    float getCubicIntensity();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getHighlightColor();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    void calculateMinMax();

    void setupCircles();
}
