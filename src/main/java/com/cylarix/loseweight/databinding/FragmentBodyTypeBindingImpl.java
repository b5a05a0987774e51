/*
 * Binds the body-type picker: an int body type decides which of five shape rows is marked
 * selected. setBodyType stores the value, raises dirty bit 0 and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, compares the stored value with
 * each BodyType value, and passes the five results to the adapter's setSelected. Because the
 * constructor ends with invalidateAll, the rows are updated on the first pass even if no body type
 * was set.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.entity.model.BodyType;

import adapter.ViewStyleAdapter;

public class FragmentBodyTypeBindingImpl extends FragmentBodyTypeBinding {

    /**
     * Slots 6 to 11 come from view ids and slots 0 to 5 are the tagged root and the five rows,
     * giving mapBindings a size of 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.triangle_tv, 7);
        sViewsWithIds.put(R.id.inverted_triangle_tv, 8);
        sViewsWithIds.put(R.id.hourglass_tv, 9);
        sViewsWithIds.put(R.id.rounded_tv, 10);
        sViewsWithIds.put(R.id.rectangle_tv, 11);
    }

    public FragmentBodyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBodyTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type the base constructor expects; a wrong slot index would
        // throw ClassCastException or bind the wrong view.
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            );
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.hourglassLayout.setTag(null);
        this.invertedTriangleLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rectangleLayout.setTag(null);
        this.roundLayout.setTag(null);
        this.triangleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending body-type bit, but both bits fall
                // inside the 0x3 mask, so executeBindings treats them alike.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            // Unboxing means a null value throws NullPointerException; any other id returns false,
            // so the caller knows the variable was not taken.
            setBodyType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBodyType(int BodyType) {
        this.mBodyType = BodyType;
        synchronized(this) {
            // OR keeps a pending full-rebind bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bodyType = mBodyType;
        boolean bodyTypeHourglass = false;
        boolean bodyTypeTriangle = false;
        boolean bodyTypeInvertedTriangle = false;
        boolean bodyTypeRounded = false;
        boolean bodyTypeRectangle = false;

        // Either bit triggers the comparisons: after construction the flags are 0x2, a setBodyType
        // call raises them to 0x3, and one executeBindings clears them to 0 and recomputes all
        // five booleans.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read bodyType == BodyType.TRIANGLE.getValue()
                    bodyTypeTriangle = (bodyType) == (BodyType.TRIANGLE.getValue());
                    // read bodyType == BodyType.ROUND.getValue()
                    bodyTypeRounded = (bodyType) == (BodyType.ROUND.getValue());
                    // read bodyType == BodyType.HOURGLASS.getValue()
                    bodyTypeHourglass = (bodyType) == (BodyType.HOURGLASS.getValue());
                    // read bodyType == BodyType.INVERTED_TRIANGLE.getValue()
                    bodyTypeInvertedTriangle = (bodyType) == (BodyType.INVERTED_TRIANGLE.getValue());
                    // read bodyType == BodyType.RECTANGLE.getValue()
                    bodyTypeRectangle = (bodyType) == (BodyType.RECTANGLE.getValue());
        }
        // Every row gets setSelected on each pass, so a row selected earlier is cleared when the
        // value moves to another shape or matches none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getDataBindingAdapter().setSelected(this.hourglassLayout, bodyTypeHourglass);
            this.mBindingComponent.getDataBindingAdapter().setSelected(this.invertedTriangleLayout, bodyTypeInvertedTriangle);
            this.mBindingComponent.getDataBindingAdapter().setSelected(this.rectangleLayout, bodyTypeRectangle);
            this.mBindingComponent.getDataBindingAdapter().setSelected(this.roundLayout, bodyTypeRounded);
            this.mBindingComponent.getDataBindingAdapter().setSelected(this.triangleLayout, bodyTypeTriangle);
        }
    }

    // bit 0: body type changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
