// Stand-in for MPAndroidChart's OnChartValueSelectedListener (not served here; renamed package l0): told when a tap or drag
// selects an entry, or clears the selection.
package l0;

import i0.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Highlight highlight);

    void onNothingSelected();
}
