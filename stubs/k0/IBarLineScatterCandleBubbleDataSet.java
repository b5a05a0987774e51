// Stand-in for MPAndroidChart's IBarLineScatterCandleBubbleDataSet (not served here; renamed package k0): a set drawn on x and y axes.
package k0;

public interface IBarLineScatterCandleBubbleDataSet<T> extends IDataSet<T> {
}
