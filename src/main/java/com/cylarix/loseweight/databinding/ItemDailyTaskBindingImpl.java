/*
 * Binds the daily task row, mapping eleven slots of the view tree to fields and then applying
 * fixed styles through the adapter held by the binding component. The constructor resolves the
 * views, clears their tags and invalidates. The scheduled executeBindings snapshots and clears the
 * dirty flags under the lock. When bit 0x1 was set, it paints two plain views with the black_333
 * color, gives completeView a ring_gray and ic_complete drawable pair, and sets timeTv's text size
 * to dp_18. No variables or observable fields are involved, so the styling runs once per
 * invalidation.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ItemDailyTaskBindingImpl extends ItemDailyTaskBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 5 through 10. Slots 1 to 4 are filled from view tags, so they do not
        // appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_iv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.message_tv, 7);
        sViewsWithIds.put(R.id.count_layout, 8);
        sViewsWithIds.put(R.id.minutes_tv, 9);
        sViewsWithIds.put(R.id.seconds_tv, 10);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView2;

    public ItemDailyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 11 covers the highest slot, 10. A smaller count would put slot 10 out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemDailyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Throws at construction if no binding component was given, because executeBindings
        // dereferences mBindingComponent for every style call.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 1 goes to mboundView1 and index 2 to mboundView2; the field names follow
        // the indices.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.completeView.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means an invalidateAll that arrives
            // mid-execution sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getDataBindingAdapter().setBackgroundColor(this.mboundView1, getColorFromResource(this.mboundView1, R.color.black_333));
            mBindingComponent.getDataBindingAdapter().setBackgroundColor(this.mboundView2, getColorFromResource(this.mboundView2, R.color.black_333));
            mBindingComponent.getDataBindingAdapter().setSelectedDrawable(this.completeView, AppCompatResources.getDrawable(this.completeView.getContext(), R.drawable.ring_gray), AppCompatResources.getDrawable(this.completeView.getContext(), R.drawable.ic_complete));
            // getDimension returns pixels as a float, so dp_18 reaches setTextSize already scaled
            // to the screen density.
            mBindingComponent.getDataBindingAdapter().setTextSize(this.timeTv, this.timeTv.getResources().getDimension(R.dimen.dp_18));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
