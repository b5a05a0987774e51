// Stand-in for MPAndroidChart's IDataSet (not served here; renamed package k0): what a chart reads of any data set.
package k0;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T> {
    Entry getEntryForIndex(int index);

    int getEntryCount();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
