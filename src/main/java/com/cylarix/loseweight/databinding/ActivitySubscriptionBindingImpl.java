/*
 * Creates the concrete binding for the first subscription layout and applies fixed styling once.
 * mapBindings fills a 20-slot array from the root; id-based views use idToIndex, while slots 1 to
 * 6 come from binding tags. The private constructor passes the views to the superclass, keeps
 * badgeTv for itself and clears the tags. executeBindings then asks the ViewStyleAdapter for
 * shaped backgrounds, check-mark drawables, a corner radius and a selected state. A synchronized
 * dirty flag, set by invalidateAll and cleared by executeBindings, decides whether that styling
 * runs.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.TitleBar;

import adapter.ViewStyleAdapter;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    /**
     * Slot numbers for views that have ids. The highest is 19 (title_bar), which is why
     * mapBindings is asked for 20 slots.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.achieve_tv, 9);
        idToIndex.put(R.id.discount_iv, 8);
        idToIndex.put(R.id.scroll_view, 7);
        idToIndex.put(R.id.star_iv, 10);
        idToIndex.put(R.id.privilege_rv, 11);
        idToIndex.put(R.id.year_num_tv, 12);
        idToIndex.put(R.id.year_price_tv, 13);
        idToIndex.put(R.id.year_per_tv, 14);
        idToIndex.put(R.id.month_layout, 15);
        idToIndex.put(R.id.month_num_tv, 16);
        idToIndex.put(R.id.month_price_tv, 17);
        idToIndex.put(R.id.month_per_tv, 18);
        idToIndex.put(R.id.title_bar, 19);
    }

    // views
    @NonNull
    public final TextView badgeTv;
    // dirty flag
    public long dirtyFlags = -1L;

    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are needed because the highest index, 19 for title_bar, plus slot 0 for the
        // root gives 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, idToIndex));
    }

    // Receives the views mapped once from the layout, indexed as in idToIndex.
    private ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                            Object[] to) {
        // yearLayout, yearCard, yearCheckIv, checkIv and yearPlanTv come from the tagged slots 1,
        // 2, 3, 4 and 6. The other views come from idToIndex, for example privilegeRv from slot
        // 11.
        super(bindingComponent, root, (ImageView) to[8], (ImageView) to[4], (ConstraintLayout) to[15],
                (TextView) to[16], (TextView) to[18], (TextView) to[17], (RecyclerView) to[11],
                (NestedScrollView) to[7], (LinearLayout) to[1], (TextView) to[6], (TitleBar) to[19],
                (ImageView) to[3], (ConstraintLayout) to[2], (TextView) to[12], (TextView) to[14],
                (TextView) to[13]);
        // Construction stops if no component is supplied, since every styling call in
        // executeBindings goes through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);

        ((androidx.constraintlayout.widget.ConstraintLayout) to[0]).setTag(null);
        // badgeTv sits in tagged slot 5 and is kept only here because executeBindings styles it.
        this.badgeTv = (android.widget.TextView) to[5];
        this.badgeTv.setTag(null);
        this.checkIv.setTag(null);
        this.yearLayout.setTag(null);
        this.yearPlanTv.setTag(null);
        this.yearCheckIv.setTag(null);
        this.yearCard.setTag(null);
        // Registers this binding on the root, then forces the first styling pass by setting the
        // dirty bit and requesting a rebind.
        setRootTag(root);
        invalidateAll();
    }

    /***
     * 数据更新了要执行的ui视图
     */
    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags in one synchronized block keeps a concurrent invalidateAll
        // from being cleared before it is seen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0 exists. It is set by the initial -1 and by invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The badge and yearPlanTv receive the same literal style values, differing only in
            // radius (dp_10 against dp_28).
            this.mBindingComponent.getDataBindingAdapter().

                    setShapeBackground(this.badgeTv,
                    this.badgeTv.getResources().getDimension(R.dimen.dp_10), 0, 0, 0, 0,
                    -3968549,
                    null, -56718,
                    0, null, 0.0F, null);
            this.mBindingComponent.getDataBindingAdapter().
                    setSelectedDrawable(this.checkIv,
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkIv.getContext(), R.drawable.ring_gray),
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkIv.getContext(), R.drawable.ic_checked));
            // Rounds yearLayout using the dp_16 dimension in pixels; the trailing true is passed
            // through to the adapter unchanged.
            this.mBindingComponent.getDataBindingAdapter().
                    setCornerRadius(this.yearLayout, this.yearLayout.getResources().getDimension(R.dimen.dp_16), true);

            this.mBindingComponent.getDataBindingAdapter().
                    setShapeBackground(this.yearPlanTv,
                            this.yearPlanTv.getResources().getDimension(R.dimen.dp_28), 0, 0, 0, 0,
                            -3968549,
                            null, -56718,
                            0, null, 0.0F, null);
            this.mBindingComponent.getDataBindingAdapter().
                    setSelectedDrawable(this.yearCheckIv,
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.yearCheckIv.getContext(), R.drawable.ring_gray),
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.yearCheckIv.getContext(), R.drawable.ic_checked));
            // Marks the year card as selected during binding, so that card begins in the selected
            // state.
            this.mBindingComponent.getDataBindingAdapter().
                    setSelected(this.yearCard, true);
        }
    }

    /**
     * Nonzero flags, including the initial -1, mean a styling pass is still owed.
     */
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
     * Overwrites the flags with the single bit that executeBindings checks, then schedules the
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no observable fields, there is nothing to react to and false is returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared; any variableId is accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
