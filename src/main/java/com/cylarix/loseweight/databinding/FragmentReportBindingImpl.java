/*
 * Coordinates the report layout, whose three included layouts (header, weight, workout) carry
 * their own bindings. The constructor maps eight slots, registers each included binding as
 * contained and invalidates everything. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to all three children, so the report acts as one unit. A child
 * reporting BR._all sets that child's dirty bit, but executeBindings clears the bits without
 * reading them and simply runs each child.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylarix.loseweight.BR;
import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.TitleBar;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 the container holding the includes, 2 to 4 the included
        // bindings, 5 to 7 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view in slot 1; mapBindings binds each by layout name and
        // resource and stores the result in slots 2, 3 and 4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_report_header", "layout_report_weight", "layout_report_workout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_report_header, R.layout.layout_report_weight, R.layout.layout_report_workout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.title_bar_fake, 7);
    }

    // dirty flags
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is header, 1 workout and 2 weight; the casts match that order and any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutReportHeaderBinding) object, fieldId);
            case 1 :
                return onChangeWorkout((LayoutReportWorkoutBinding) object, fieldId);
            case 2 :
                return onChangeWeight((LayoutReportWeightBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object change, marks bit 0x1 and returns true to request a rebind; any
     * specific field id returns false and nothing is marked.
     */
    private boolean onChangeHeader(LayoutReportHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeHeader, marking bit 0x2.
     */
    private boolean onChangeWorkout(LayoutReportWorkoutBinding Workout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeHeader, marking bit 0x4.
     */
    private boolean onChangeWeight(LayoutReportWeightBinding Weight, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the other layouts here, mapBindings is given sIncludes so it also binds the three
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutReportHeaderBinding) bindings[2]
            , (NestedScrollView) bindings[5]
            , (TitleBar) bindings[6]
            , (TitleBar) bindings[7]
            , (LayoutReportWeightBinding) bindings[3]
            , (LayoutReportWorkoutBinding) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Makes this binding the container of each include, so a child's rebind request is
        // forwarded here and runs within this binding's pass.
        setContainedBinding(this.header);
        setContainedBinding(this.weight);
        setContainedBinding(this.workout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set; the children are invalidated directly in the
                // next lines rather than through their change bits.
                dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        weight.invalidateAll();
        workout.invalidateAll();
        // Called last, so the scheduled pass finds all three children already dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any child still has work; the checks stop at
        // the first true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (weight.hasPendingBindings()) {
            return true;
        }
        if (workout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being inspected: there are no own expressions, so every
        // pass just runs the children.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in header, weight, workout order.
        executeBindingsOn(header);
        executeBindingsOn(weight);
        executeBindingsOn(workout);
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so each included binding observes the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        weight.setLifecycleOwner(lifecycleOwner);
        workout.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): workout
        flag 2 (0x4L): weight
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
