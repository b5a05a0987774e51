/*
 * Shows privilege strings that contain HTML markup, one per item_privilege row. Each item is
 * parsed with Html.fromHtml, and every StyleSpan (the bold or italic runs) is swapped for a span
 * carrying the app's semibold typeface. Every other span is left as parsed, and the result goes
 * into the row's text view.
 */
package com.cylarix.loseweight.ui.sub.adapter;

import app.referrer.FontProvider;
import app.referrer.FontStyle;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemPrivilegeBinding;

public final class PrivilegeAdapter extends BaseBindingAdapter<String, ItemPrivilegeBinding> {
    public PrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_privilege;
    }

    @Override
    public void bindItem(BindingViewHolder<ItemPrivilegeBinding> bindingViewHolder, ItemPrivilegeBinding viewDataBinding, String item) {
        ItemPrivilegeBinding itemPrivilegeBinding = (ItemPrivilegeBinding) viewDataBinding;
        String text = (String) item;
        TextView textView = itemPrivilegeBinding.privilegeText;
        Spanned spanned = Html.fromHtml(text);
        Object noSpan = null;
        // fromHtml normally returns a Spannable, which is then edited in place. In the fallback,
        // toString drops all spans, so only the replaced style spans get carried over from
        // spanned.
        Spannable spannable = spanned instanceof Spannable ? (Spannable) spanned : null;
        if (spannable == null) {
            spannable = new SpannableString(spanned.toString());
        }
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        // Replace bold/italic style spans with the semibold font span
        for (Object span : spans) {
            // A non-style span maps to itself, so the check below turns it into null and leaves it
            // untouched. If TypefaceUtils.getSpan returns null, the StyleSpan stays too.
            Object replacement = span instanceof StyleSpan ? TypefaceUtils.getSpan(FontProvider.getTypeface(FontStyle.SEMIBOLD)) : span;
            if (replacement != null) {
                Object newSpan = !replacement.equals(span) ? replacement : noSpan;
                if (newSpan != null) {
                    // The start, end and flags are read from spanned before removeSpan runs. When
                    // spannable is the same object as spanned, removing first would make those
                    // lookups return -1. The new span keeps the old span's range and flags.
                    spannable.setSpan(newSpan, spanned.getSpanStart(span), spanned.getSpanEnd(span), spanned.getSpanFlags(span));
                    spannable.removeSpan(span);
                }
            }
        }
        textView.setText(spannable);
    }
}
