package com.cylarix.loseweight.ui.sub;

import androidx.fragment.app.Fragment;

import l6.a_2;

import m6.j_2;

/**
 * Always returns the fragment it was built with; used as the view model store owner.
 */
public final class FragmentProvider extends j_2<Fragment> implements a_2<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
