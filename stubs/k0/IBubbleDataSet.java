// Stand-in for MPAndroidChart's IBubbleDataSet (not served here; renamed package k0): a set of bubbles (app.chart.data.BubbleData).
package k0;

import com.github.mikephil.charting.data.Entry;

public interface IBubbleDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
}
