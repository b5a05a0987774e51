package r5;

import com.github.mikephil.charting.renderer.XAxisRenderer;

import f0.XAxis;

import o0.Transformer;
import o0.ViewPortHandler;

/**
 * X labels of the workout chart: one under each whole x of the range, so under each of the seven bars.
 */
public final class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected float[] computeAxisValues() {
        int first = (int) Math.ceil(mXAxis.rangeMin);
        int last = (int) Math.floor(mXAxis.rangeMax);
        float[] values = new float[Math.max(last - first + 1, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + i;
        }
        return values;
    }
}
