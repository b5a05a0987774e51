/*
 * Builds the welcome screen binding and gives its framed container a rounded white background
 * once. mapBindings fills a 7-slot array; frameLayout is found in slot 1 by its binding tag and
 * the other views through idToIndex. After the tags are cleared and the root is registered,
 * invalidateAll sets the single dirty bit. executeBindings then sends the styling through the
 * ViewStyleAdapter supplied by the DataBindingComponent.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.answer_tv, 5);
        idToIndex.put(R.id.coach_tv, 3);
        idToIndex.put(R.id.policy_tv, 6);
        idToIndex.put(R.id.text_layout, 4);
        idToIndex.put(R.id.welcome_iv, 2);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the highest mapped index is 6 (policy_tv), plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    // Receives the views mapped once from the layout, indexed as in idToIndex.
    private ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                       Object[] to) {
        // text_layout maps to slot 4 but is not passed to any field.
        super(bindingComponent, root, (TextView) to[5], (TextView) to[3], (TextView) to[6],
                (FrameLayout) to[1], (ImageView) to[2]);
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);

        ((ConstraintLayout) to[0]).setTag(null);
        // frameLayout is the only tagged view, so it is the only one besides the root whose tag is
        // cleared.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /***
     * 数据更新了要执行的ui视图
     */
    @Override
    public final void executeBindings() {
        // The copy and reset happen under one lock, so an invalidation arriving mid-pass sets the
        // bit again and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The radius comes from dp_29 in pixels, and the final argument is the white colour
            // resolved from resources. Every other parameter is a literal zero or null.
            this.mBindingComponent.getDataBindingAdapter().

                    setShapeBackground(this.frameLayout,
                    this.frameLayout.getResources().getDimension(R.dimen.dp_29), 0, 0, 0, 0,
                    0,
                    null, 0,
                    0, null, 0.0F,
                    getColorFromResource(this.frameLayout, R.color.white));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0, the only flag checked, and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist; any variableId returns true and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
