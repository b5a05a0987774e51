/*
 * Stand-in for the androidx.databinding.DataBindingComponent interface that the data-binding compiler
 * writes for an app. The app's bindings reach their one adapter type through it.
 */
package androidx.databinding;

import adapter.ViewStyleAdapter;

public interface DataBindingComponent {
    ViewStyleAdapter getDataBindingAdapter();
}
