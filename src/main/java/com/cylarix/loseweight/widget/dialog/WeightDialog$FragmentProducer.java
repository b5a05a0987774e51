/*
 * Supplies the dialog fragment itself as a no-argument function. WeightDialog wraps it in a
 * ViewModelStoreProducer so that the GuideViewModel is scoped to this fragment's own store.
 */
package com.cylarix.loseweight.widget.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeightDialog$FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;


    public WeightDialog$FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

}
