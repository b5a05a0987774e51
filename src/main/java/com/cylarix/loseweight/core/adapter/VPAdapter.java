/*
 * Feeds a ViewPager with fragments and titles from two replaceable lists, and tracks the fragment
 * actually attached at each position in fragmentCache so callers can reach live pages. Entries are
 * added in instantiateItem and dropped in destroyItem.
 */
package com.cylarix.loseweight.core.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VPAdapter extends FragmentPagerAdapter {
    /**
     * behavior is passed straight to FragmentPagerAdapter, for example
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
     */
    public VPAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public final SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public List<String> titles;

    public List<? extends Fragment> fragments;

    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);
        fragmentCache.remove(position);
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The super call may return a fragment the FragmentManager already holds instead of a new
        // one from getItem, so the cache stores this result.
        Object instantiateItem = super.instantiateItem(container, position);
        Intrinsics.checkNotNullExpressionValue(instantiateItem, "super.instantiateItem(container, position)");
        Fragment fragment = instantiateItem instanceof Fragment ? (Fragment) instantiateItem : null;
        if (fragment != null) {
            fragmentCache.put(position, fragment);
        }
        return instantiateItem;
    }

    public final int getCount() {
        List<? extends Fragment> list = fragments;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final Fragment getItem(int position) {
        List<? extends Fragment> list = fragments;
        // Throws if fragments is null; getCount then reports 0, so the pager requests no positions
        // until the list is set.
        Intrinsics.checkNotNull(list);
        return list.get(position);
    }

    public final CharSequence getPageTitle(int position) {
        List<String> list = titles;
        if (list != null) {
            // A position at or beyond the title count gives a null title instead of throwing.
            if (!(position < list.size())) {
                list = null;
            }
            if (list != null) {
                return list.get(position);
            }
        }
        return null;
    }
}
