/*
 * An animatable property that reads a view's horizontal scale and writes one value to both axes,
 * so a single float animator scales the view uniformly.
 */
package app.coroutine2;

import android.util.Property;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleProperty extends Property<View, Float> {
    public ScaleProperty() {
        super(Float.TYPE, "SCALE");
    }

    @Override
    public Float get(View target) {
        Intrinsics.checkNotNullParameter(target, "target");
        return target.getScaleX();
    }

    @Override
    public void set(View target, Float value) {
        final float f = value.floatValue();
        Intrinsics.checkNotNullParameter(target, "target");
        target.setScaleX(f);
        target.setScaleY(f);
    }
}
