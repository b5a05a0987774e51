// Stand-in for MPAndroidChart's ChartAnimator (not served here): the charts here draw without animation,
// so it only travels from the chart to its renderer.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
