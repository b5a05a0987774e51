// Stand-in for MPAndroidChart's IPieDataSet (not served here; renamed package k0): a set of pie slices (app.chart.data.PieData).
package k0;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
