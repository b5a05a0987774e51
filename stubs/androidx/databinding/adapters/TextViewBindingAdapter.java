/*
 * Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (not served): the one
 * member the bindings call, setting a text only when it differs from what the view shows.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof String && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
