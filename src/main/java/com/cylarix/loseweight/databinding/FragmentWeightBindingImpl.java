/*
 * Binds the weight layout's seven slots and, on a full rebind, gives dotView a shape background
 * through the ViewStyleAdapter, using the dp_12 dimension and the black_3f colour read from that
 * view's resources. dotView is declared here rather than in the base class, so code holding only a
 * FragmentWeightBinding cannot reach it. The constructor requires a binding component, clears the
 * root and dotView tags, and calls invalidateAll to schedule the first pass.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.wheel.Wheel3DView;

import adapter.ViewStyleAdapter;

public class FragmentWeightBindingImpl extends FragmentWeightBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from view ids; slot 0 (the root) and slot 1 (dotView) are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.number_wv, 3);
        sViewsWithIds.put(R.id.dot_tv, 4);
        sViewsWithIds.put(R.id.decimal_wv, 5);
        sViewsWithIds.put(R.id.unit_tv, 6);
    }
    /**
     * Taken from slot 1 of the bindings array; the only view this class styles.
     */
    @NonNull
    public final View dotView;

    // dirty flags
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Wheel3DView) bindings[5]
            , (Wheel3DView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Throws without a component, since executeBindings dereferences mBindingComponent to
        // reach the adapter.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((LinearLayout) bindings[0]).setTag(null);
        // Assigned after the super call because the base class has no parameter for this view.
        this.dotView = (View) bindings[1];
        this.dotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so an invalidateAll after this point triggers a fresh pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewStyleAdapter mBindingComponentGetDataBindingAdapter = null;
        int mBindingComponentGetDataBindingAdapterGetColorFromResourceDotViewR_colorBlack_3fInt0 = 0;
        float mBindingComponentGetDataBindingAdapterGetDimensionDotViewR_dimenDp_12Float0 = 0f;

        if ((dirtyFlags & 0x1L) != 0) {



                mBindingComponentGetDataBindingAdapter = mBindingComponent.getDataBindingAdapter();
                mBindingComponentGetDataBindingAdapterGetColorFromResourceDotViewR_colorBlack_3fInt0 = getColorFromResource(dotView, R.color.black_3f);
                // getDimension converts the resource to pixels for the current screen density and
                // returns it as a float.
                mBindingComponentGetDataBindingAdapterGetDimensionDotViewR_dimenDp_12Float0 = dotView.getResources().getDimension(R.dimen.dp_12);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The dimension goes in the first argument and the colour in the last; every other
            // argument is a fixed zero or null.
            mBindingComponentGetDataBindingAdapter.setShapeBackground(this.dotView, mBindingComponentGetDataBindingAdapterGetDimensionDotViewR_dimenDp_12Float0, 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, mBindingComponentGetDataBindingAdapterGetColorFromResourceDotViewR_colorBlack_3fInt0);
        }
    }
}
