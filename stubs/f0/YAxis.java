// Stand-in for MPAndroidChart's YAxis (not served here; renamed package f0): a value axis; the charts here
// draw the left one.
package f0;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT }
}
