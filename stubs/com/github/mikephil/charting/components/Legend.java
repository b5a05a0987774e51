// Stand-in for MPAndroidChart's Legend (not served here): the callers turn it off, so nothing draws it.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
