// Stand-in for MPAndroidChart's IBarDataSet (not served here; renamed package k0): a set of bars.
package k0;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
}
