// Stand-in for MPAndroidChart's ILineRadarDataSet (not served here; renamed package k0): a line set's shared settings
// (app.chart.data.LineRadarDataSet).
package k0;

public interface ILineRadarDataSet<T> extends IBarLineScatterCandleBubbleDataSet<T> {
    float getFillAlphaFactor();

    boolean isVisible();

    void setupDefaults();
}
