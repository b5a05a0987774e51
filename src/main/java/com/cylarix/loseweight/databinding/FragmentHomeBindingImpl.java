/*
 * Binds the home screen, whose own views carry no data; its work is keeping the included
 * personal-program binding in step. The constructor maps 13 slots with sIncludes so that slot 2
 * becomes that child binding, registers it with setContainedBinding and ends with invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * child. onFieldChange records a change the child reports as dirty bit 0.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.TitleBar;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 1 contains one include of layout_personal_program, whose
        // binding goes in slot 2; 13 is the slot count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"layout_personal_program"}
            , new int[] {2}
            , new int[] {R.layout.layout_personal_program});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.program_name_tv, 4);
        sViewsWithIds.put(R.id.workout_layout, 5);
        sViewsWithIds.put(R.id.workout_tv, 6);
        sViewsWithIds.put(R.id.workout_rv, 7);
        sViewsWithIds.put(R.id.task_tv, 8);
        sViewsWithIds.put(R.id.progress_tv, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutPersonalProgramBinding) bindings[2]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[11]
            , (TitleBar) bindings[12]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Makes this binding the child's container, which is why executeBindings runs the child
        // explicitly.
        setContainedBinding(this.personalLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its own bindings are redone on the next pass, not
        // just this binding's.
        personalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since the child's bindings run through this
        // binding's executeBindings.
        if (personalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        personalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is personalLayout, matching the count of 1 given to the base
                // constructor.
                return onChangePersonalProgram((LayoutPersonalProgramBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalProgram(LayoutPersonalProgramBinding PersonalProgram, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change was taken; any other field id is ignored
            // and returns false.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since nothing on this screen depends on
            // them, and the child's bindings run whether or not bit 0 was set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(personalLayout);
    }

    // bit 0: included program layout changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
