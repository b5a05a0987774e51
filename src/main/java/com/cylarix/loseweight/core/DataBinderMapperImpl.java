/*
 * Tells the data binding runtime how to build bindings for two layouts, a loading dialog and a
 * banner. Each layout resource id maps to a small code, 1 or 2; the getDataBinder methods use the
 * code to check the root view's tag and construct the matching binding class, and getLayoutId does
 * the reverse lookup from a tag string. Layouts not in the table yield null, leaving them to the
 * mappers returned by collectDependencies.
 */
package com.cylarix.loseweight.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.core.databinding.DialogLoadingBindingImpl;
import com.cylarix.loseweight.core.databinding.LayoutConverientBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.cylarix.loseweight.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Unknown layout ids read as 0, which every lookup here treats as not handled; the two known
     * codes are 1 and 2.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.dialog_loading, 1);
        layoutIds.put(R.layout.layout_converient_banner, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Chains the library's base adapters mapper so the bindings it knows are still found.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_loading reads 1; a view tagged layout/dialog_loading_0 yields a
        // DialogLoadingBindingImpl, any other tag throws, and an unknown layout id reads 0 and
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId != 1) {
                if (localizedLayoutId == 2) {
                    if ("layout/layout_converient_banner_0".equals(tag)) {
                        // The banner binding takes an array of roots, so the single view is
                        // wrapped in one.
                        return new LayoutConverientBannerBindingImpl(dataBindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_converient_banner is invalid. Received: " + tag);
                }
            } else if (!"layout/dialog_loading_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            } else {
                return new DialogLoadingBindingImpl(dataBindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag returns 0, the data binding value for no layout.
        if (str == null || (num = LayoutIdMap.idMap.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only the banner layout is built from several roots; dialog_loading here, or a null or
        // empty array, returns null.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (layoutIds.get(layoutId) == 2) {
            if ("layout/layout_converient_banner_0".equals(tag)) {
                return new LayoutConverientBannerBindingImpl(dataBindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_converient_banner is invalid. Received: " + tag);
        } else {
            return null;
        }
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // Only id 0 is named, as _all; other ids return null from the SparseArray.
        return BrIdMap.brNames.get(brId);
    }

    public static final class BrIdMap {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> idMap = new HashMap<>(2);

        static {
            idMap.put("layout/dialog_loading_0", R.layout.dialog_loading);
            idMap.put("layout/layout_converient_banner_0", R.layout.layout_converient_banner);
        }
    }
}
