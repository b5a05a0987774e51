/*
 * Formats a chart value as text: the generic invoke unboxes any Number to a float, and the float
 * overload passes its String.valueOf form to NumberFormatKt.format. WorkoutChart uses the shared
 * INSTANCE as its bar marker formatter.
 */
package com.cylarix.loseweight.widget.mpchart;

import com.cylarix.loseweight.utils.NumberFormatKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatFormatter extends Lambda implements Function1 {
    public static final FloatFormatter INSTANCE = new FloatFormatter();

    public FloatFormatter() {
        // Declares arity one to the Kotlin Lambda base.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null or non-Number argument throws here instead of being formatted.
        return invoke(((Number) o).floatValue());
    }

    public final String invoke(float f) {
        return NumberFormatKt.format(String.valueOf(f));
    }
}
