/*
 * Binds a list row of four slots and, on a full rebind, gives the root ConstraintLayout a shape
 * background built from the dp_20 dimension and the gray_F8 colour through the ViewStyleAdapter.
 * The root is kept as rootLayout so executeBindings can style it, while the three id-mapped views
 * go to the base fields. The constructor requires a binding component and calls invalidateAll, so
 * the background is applied on the first scheduled pass.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.RoundImageView;

import adapter.ViewStyleAdapter;

public class ItemActionsBindingImpl extends ItemActionsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from view ids; slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
    }
    /**
     * Holds slot 0, the row's root view, which is the view that receives the shape background.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flags
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Throws when no component was supplied, since executeBindings reaches the adapter through
        // mBindingComponent without a null check.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        float mBindingComponentGetDataBindingAdapterGetDimensionRootLayoutR_dimenDp_20Float0 = 0f;
        int mBindingComponentGetDataBindingAdapterGetColorFromResourceRootLayoutR_colorGray_F8Int0 = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                mBindingComponentGetDataBindingAdapter = mBindingComponent.getDataBindingAdapter();
                // Both values come from rootLayout's resources; getDimension returns pixels for
                // the current density as a float.
                mBindingComponentGetDataBindingAdapterGetDimensionRootLayoutR_dimenDp_20Float0 = rootLayout.getResources().getDimension(R.dimen.dp_20);
                mBindingComponentGetDataBindingAdapterGetColorFromResourceRootLayoutR_colorGray_F8Int0 = getColorFromResource(rootLayout, R.color.gray_F8);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The dimension goes in the first argument and the colour in the last; every other
            // argument is a fixed zero or null.
            mBindingComponentGetDataBindingAdapter.setShapeBackground(this.rootLayout, mBindingComponentGetDataBindingAdapterGetDimensionRootLayoutR_dimenDp_20Float0, 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, mBindingComponentGetDataBindingAdapterGetColorFromResourceRootLayoutR_colorGray_F8Int0);
        }
    }
}
