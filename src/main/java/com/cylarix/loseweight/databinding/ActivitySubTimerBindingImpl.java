/*
 * Binds the other subscription timer layout and, on the first binding pass, styles five of its
 * views. The constructor maps a 17-slot array, passes nine typed views to the parent, keeps slots
 * 2 and 3 as plain View fields, clears their tags and calls invalidateAll to set bit 0.
 * executeBindings copies and zeroes mDirtyFlags under the lock. When bit 0 was set, it applies
 * shaped backgrounds through ViewStyleAdapter and black_444 fills to the two plain Views.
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
import com.cylarix.loseweight.widget.TitleBar;

import adapter.ViewStyleAdapter;

public class ActivitySubTimerBindingImpl extends ActivitySubTimerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 6 to 16, and slots 0 to 5 come from binding tags. For example,
        // R.id.sku_layout lands in slot 11 and is cast to ConstraintLayout for the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_iv, 6);
        sViewsWithIds.put(R.id.discount_tv, 7);
        sViewsWithIds.put(R.id.percent_tv, 8);
        sViewsWithIds.put(R.id.unlock_tv, 9);
        sViewsWithIds.put(R.id.privilege_tv, 10);
        sViewsWithIds.put(R.id.sku_layout, 11);
        sViewsWithIds.put(R.id.ori_price_tv, 12);
        sViewsWithIds.put(R.id.price_tv, 13);
        sViewsWithIds.put(R.id.term_tv, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.cancel_tv, 16);
    }
    // views
    @NonNull
    public final View mboundView2;
    @NonNull
    public final View mboundView3;

    public ActivitySubTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, and cancel_tv holds the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivitySubTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[14]
            , (TitleBar) bindings[15]
            );
        // Rejects a null binding component at construction, since executeBindings fetches its
        // adapter from mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 are not passed to the parent, so this class keeps them to set their
        // background colours.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.n.setTag(null);
        this.q.setTag(null);
        this.l.setTag(null);
        setRootTag(root);
        // Placed after every field assignment, so the first pass sees all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and 0x1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, so variables never affect this binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock before styling lets a concurrent invalidateAll set bit 0
            // again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Apply the layout's fixed view styles on the first binding pass
            if ((dirtyFlags & (0x1L << 0)) != 0) {
            
                // Each dimension is resolved in pixels from the view's own Resources on this pass.
                ViewStyleAdapter adapter = this.mBindingComponent.getDataBindingAdapter();
                // -12511 is a colour int literal and is used only by l on this screen.
                adapter.setShapeBackground(this.l, this.l.getResources().getDimension(R.dimen.dp_28), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -12511);
            
                ViewStyleAdapter adapter2 = this.mBindingComponent.getDataBindingAdapter();
                // mboundView2 and mboundView3 share black_444, resolved separately for each view.
                adapter2.setBackgroundColor(this.mboundView2, getColorFromResource(this.mboundView2, R.color.black_444));
            
                ViewStyleAdapter adapter3 = this.mBindingComponent.getDataBindingAdapter();
                adapter3.setBackgroundColor(this.mboundView3, getColorFromResource(this.mboundView3, R.color.black_444));
            
                ViewStyleAdapter adapter4 = this.mBindingComponent.getDataBindingAdapter();
                // n and q pass identical arguments. The colour resource and dp_2
                // fill the two positions that l leaves null and zero.
                adapter4.setShapeBackground(this.n, this.n.getResources().getDimension(R.dimen.dp_16), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, getColorFromResource(this.n, R.color.yellow_FFBA3C), this.n.getResources().getDimension(R.dimen.dp_2), null);
            
                ViewStyleAdapter adapter5 = this.mBindingComponent.getDataBindingAdapter();
                adapter5.setShapeBackground(this.q, this.q.getResources().getDimension(R.dimen.dp_16), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, getColorFromResource(this.q, R.color.yellow_FFBA3C), this.q.getResources().getDimension(R.dimen.dp_2), null);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
