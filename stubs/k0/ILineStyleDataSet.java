// Stand-in for MPAndroidChart's ILineStyleDataSet (not served here; renamed package k0): the stroke of a line set.
package k0;

import android.graphics.DashPathEffect;

public interface ILineStyleDataSet<T> {
    DashPathEffect getDashPathEffect();

    float getLineWidth();
}
