package renderer;

import com.github.mikephil.charting.data.Entry;

import h0.ValueFormatter;

/**
 * Labels only the key points of the weight line (the lowest, the highest and the latest x); every other
 * point gets "".
 */
public final class KeyPointFillFormatter extends ValueFormatter {
    public Float minPointX;
    public Float maxPointX;
    public Float latestPointX;

    @Override
    public String getPointLabel(Entry entry) {
        float x = entry.getX();
        boolean keyPoint = (minPointX != null && minPointX == x) || (maxPointX != null && maxPointX == x)
                || (latestPointX != null && latestPointX == x);
        return keyPoint ? getFormattedValue(entry.getY()) : "";
    }
}
