package renderer;

import com.github.mikephil.charting.renderer.XAxisRenderer;

import f0.XAxis;

import o0.Transformer;
import o0.ViewPortHandler;

/**
 * X labels of the weight chart: the axis's label count (7, or 3 for longer records) spread over the days,
 * each on a whole day.
 */
public final class WeightXAxisRenderer extends XAxisRenderer {
    public WeightXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }
}
