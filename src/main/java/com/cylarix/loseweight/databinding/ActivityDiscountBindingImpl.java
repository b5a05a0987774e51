/*
 * Binds the discount layout: the constructor maps 9 views by tag and id, passes five of them to
 * the base class, and marks the binding dirty. The pending rebind then gives the background a
 * shaped fill through the component's ViewStyleAdapter. The binding has no variables or observable
 * fields, so only invalidateAll sets the dirty bit.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.TitleBar;

import adapter.ViewStyleAdapter;

public class ActivityDiscountBindingImpl extends ActivityDiscountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 come from ids; now_tv, discount_iv and cancel_tv are mapped but have no
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.user_offer_tv, 3);
        sViewsWithIds.put(R.id.now_tv, 4);
        sViewsWithIds.put(R.id.discount_iv, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.ori_price_tv, 7);
        sViewsWithIds.put(R.id.cancel_tv, 8);
    }

    public ActivityDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the tagged background at 1, and the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor, for example slot 7 is the original price and slot
        // 6 the current price.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TitleBar) bindings[2]
            , (TextView) bindings[3]
            );
        // executeBindings needs the component's data binding adapter, so one must be supplied.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // Clears the lookup tag on the only tagged child view.
        this.background.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the background style is applied on the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared under the lock so an invalidateAll during execution still
        // causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The background gets dp_28 first and red_E94C71 last.
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.background, this.background.getResources().getDimension(R.dimen.dp_28), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, ViewDataBinding.getColorFromResource(this.background, R.color.red_E94C71));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
