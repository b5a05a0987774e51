// Stand-in for MPAndroidChart's BarDataSet (not served here; renamed package app.chart.data): one series of
// bars and how strongly a selected bar is overlaid (alpha 0-255).
package app.chart.data;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import k0.IBarDataSet;

public class BarDataSet extends BaseDataSet<BarEntry> implements IBarDataSet {
    public int highLightAlpha = 120;

    public BarDataSet(List<? extends BarEntry> values) {
        super(values);
    }
}
