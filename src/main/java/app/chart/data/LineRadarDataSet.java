/*
 * Abstract base for line-style and radar data sets. It holds line width, dash effect, fill color
 * and alpha, visibility and value-drawing flags, and passes the entry list to BaseDataSet.
 * Subclasses such as LineDataSet expose these through the final getters.
 */
package app.chart.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import k0.ILineRadarDataSet;
import k0.ILineStyleDataSet;
import o0.Utils;

public abstract class LineRadarDataSet<T extends Entry> extends BaseDataSet<Object> implements ILineRadarDataSet<T>, ILineStyleDataSet<Object> {
    public float fillAlphaFactor = 0.5f;
    public float lineWidth;
    public DashPathEffect dashPathEffect = null;
    public int fillColor = Color.rgb(140, 234, 255);
    /**
     * 85 out of 255, about one third opaque.
     */
    public int fillAlpha = 85;
    public boolean visible = true;
    public boolean drawValues = true;

    public LineRadarDataSet(List list) {
        super(list);
        // Replaces the 0.5 field initializer with 0.5 passed through Utils.convertDpToPixel. The
        // value read by getFillAlphaFactor is therefore the converted one.
        this.fillAlphaFactor = Utils.convertDpToPixel(0.5f);
        this.lineWidth = 2.5f;
    }

    @Override
    public final boolean isDrawValuesEnabled() {
        return this.drawValues;
    }

    @Override
    public final DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    @Override
    public final float getLineWidth() {
        return this.lineWidth;
    }

    @Override
    public final float getFillAlphaFactor() {
        return this.fillAlphaFactor;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final void setupDefaults() {
    }
}
