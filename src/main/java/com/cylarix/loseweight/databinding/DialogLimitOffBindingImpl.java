/*
 * Binds a layout of ten view slots but styles only titleTv, at index 1, with a shape background.
 * The root ConstraintLayout sits at index 0, and eight id-only views sit at indices 2 to 9; four
 * of those eight are passed to the super constructor. invalidateAll sets bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under the lock before applying the
 * background.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogLimitOffBindingImpl extends DialogLimitOffBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.limit_layout, 2);
        sViewsWithIds.put(R.id.celebrate_iv, 3);
        sViewsWithIds.put(R.id.off_layout, 4);
        sViewsWithIds.put(R.id.off_tv, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.count_tv, 7);
        sViewsWithIds.put(R.id.dash_view, 8);
        sViewsWithIds.put(R.id.close_iv, 9);
    }
    
    public  long dirtyFlags = -1L;
    public DialogLimitOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0, titleTv at 1, and the eight ids in the map at 2 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10 , null, sViewsWithIds));
    }
    private DialogLimitOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of order, closeIv from 9, countTv from 7, offTv from 5 and
        // priceTv from 6, following the id map.
        super(bindingComponent, root, ((TextView) bindings[1])
            , ((ImageView) bindings[9])
            , ((TextView) bindings[7])
            , ((TextView) bindings[5])
            , ((TextView) bindings[6])
            );
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // Only titleTv and the root have their tags cleared; the id-only views are found through
        // the id map.
        this.titleTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // dp_24 goes in the first float slot, and the final argument is a literal int, not a
            // colour looked up from resources.
            mBindingComponent.getDataBindingAdapter().setShapeBackground(this.titleTv, this.titleTv.getResources().getDimension(R.dimen.dp_24), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -17638);
        }
    }
}
