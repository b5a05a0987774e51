// Stand-in for MPAndroidChart's FillFormatter (not served here; renamed package u6): the line sets build one; the charts
// here draw no filled area, so nothing reads it.
package u6;

public class FillFormatter {
}
