/*
 * A text span that runs a given action when its text is tapped and draws that text underlined,
 * keeping the paint's existing colour.
 */
package app.coroutine2;

import kotlin.Unit;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0<Unit> clickAction;

    public ClickableLinkSpan(Function0<Unit> clickAction) {
        super();
        this.clickAction = clickAction;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The tapped widget is only null-checked; the action receives nothing from it.
        clickAction.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(ds.getColor());
        ds.setUnderlineText(true);
    }
}
