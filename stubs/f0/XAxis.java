// Stand-in for MPAndroidChart's XAxis (not served here; renamed package f0): the x axis and where its labels go.
package f0;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition position = XAxisPosition.TOP;
}
