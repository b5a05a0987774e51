/*
 * Binds the settings screen's layout to its views and paints fixed rounded backgrounds on six of
 * them. The constructor maps the inflated hierarchy into an 11-slot array, hands the typed views
 * to the parent binding, clears their tags and calls invalidateAll, which sets bit 0 of
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those flags under the
 * object lock. When bit 0 was set, it calls ViewStyleAdapter from the binding component once per
 * view. No variable or observed field feeds these styles, so they are reapplied only after
 * invalidateAll.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives fixed slots to views that have ids but no binding expression. For example,
        // R.id.version_tv lands in slot 9, which the constructor casts to TextView for the parent.
        // Slots 0 to 6 are found by mapBindings from the layout's binding tags, so the numbers
        // here must not collide with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.measurement_layout, 7);
        sViewsWithIds.put(R.id.measurement_tv, 8);
        sViewsWithIds.put(R.id.version_tv, 9);
        sViewsWithIds.put(R.id.versioncode_tv, 10);
    }
    // views
    @NonNull
    public final TextView mboundView3;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must reach the highest slot used, 10 for versioncode_tv, or that
        // view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so changing a view's class in the
        // layout makes this cast throw ClassCastException at inflation.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // executeBindings reads the adapter from mBindingComponent, so a missing component is
        // rejected here at construction rather than on the first binding pass.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // Once each view sits in its slot, the tag mapBindings used to find it is cleared, which
        // leaves getTag free on these views.
        this.profileTv.setTag(null);
        this.feedbackTv.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 3 is not passed to the parent, so this class keeps it as its own field for the
        // styling pass.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.restoreTv.setTag(null);
        this.privacyTv.setTag(null);
        this.reminderTv.setTag(null);
        // invalidateAll comes after every field is assigned, so the first pass never meets an
        // unset view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting exactly 0x1 replaces the
                // all-ones starting value with one pending full pass.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while this object
        // is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing, so no variable can change what
        // executeBindings draws.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever sets a dirty bit here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll that arrives during the
            // styling calls sets bit 0 again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Apply the layout's fixed view styles on the first binding pass
            if ((dirtyFlags & (0x1L << 0)) != 0) {
            
                // Each call resolves its dimensions and colours through the view's own Resources
                // at bind time. getDimension returns pixels, so 12dp on a display with density 2
                // comes back as 24.0f.
                ViewStyleAdapter adapter = this.mBindingComponent.getDataBindingAdapter();
                adapter.setShapeBackground(this.reminderTv, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.reminderTv, R.color.gray_F8));
            
                ViewStyleAdapter adapter2 = this.mBindingComponent.getDataBindingAdapter();
                // mboundView3 and restoreTv pass dp_12 in the same two positions, so their
                // shapes match. profileTv and feedbackTv share the other pair.
                adapter2.setShapeBackground(this.mboundView3, 0.0f, 0.0f, this.mboundView3.getResources().getDimension(R.dimen.dp_12), 0.0f, this.mboundView3.getResources().getDimension(R.dimen.dp_12), 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView3, R.color.gray_F8));
            
                ViewStyleAdapter adapter3 = this.mBindingComponent.getDataBindingAdapter();
                adapter3.setShapeBackground(this.profileTv, 0.0f, this.profileTv.getResources().getDimension(R.dimen.dp_12), 0.0f, this.profileTv.getResources().getDimension(R.dimen.dp_12), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.profileTv, R.color.gray_F8));
            
                ViewStyleAdapter adapter4 = this.mBindingComponent.getDataBindingAdapter();
                adapter4.setShapeBackground(this.restoreTv, 0.0f, 0.0f, this.restoreTv.getResources().getDimension(R.dimen.dp_12), 0.0f, this.restoreTv.getResources().getDimension(R.dimen.dp_12), 0, null, 0, 0, null, 0.0f, getColorFromResource(this.restoreTv, R.color.gray_F8));
            
                ViewStyleAdapter adapter5 = this.mBindingComponent.getDataBindingAdapter();
                // Only the first dimension position is set here. reminderTv passes zero in all five.
                adapter5.setShapeBackground(this.privacyTv, this.privacyTv.getResources().getDimension(R.dimen.dp_12), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.privacyTv, R.color.gray_F8));
            
                ViewStyleAdapter adapter6 = this.mBindingComponent.getDataBindingAdapter();
                adapter6.setShapeBackground(this.feedbackTv, 0.0f, this.feedbackTv.getResources().getDimension(R.dimen.dp_12), 0.0f, this.feedbackTv.getResources().getDimension(R.dimen.dp_12), 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.feedbackTv, R.color.gray_F8));
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
