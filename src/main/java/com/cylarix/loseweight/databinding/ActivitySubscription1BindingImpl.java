/*
 * Binds a subscription screen with monthly and yearly options to its views and styles eight of
 * them once per full invalidation. The constructor maps a 21-slot array, passes sixteen typed
 * views to the parent, keeps slots 1 and 2 as its own TextView fields, clears their tags and calls
 * invalidateAll. executeBindings copies and clears mDirtyFlags under the lock. When bit 0 was set,
 * it fetches ViewStyleAdapter from the binding component for each call: shaped backgrounds on the
 * two layouts and the two kept TextViews, corner radii on two ImageViews, and a text colour pair
 * on each week price TextView.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.TitleBar;

import adapter.ViewStyleAdapter;

public class ActivitySubscription1BindingImpl extends ActivitySubscription1Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views get slots 9 to 20, and slots 0 to 8 come from binding tags. For example,
        // R.id.privilege_rv maps to slot 13, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.discount_iv, 10);
        sViewsWithIds.put(R.id.arrow_iv, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.privilege_rv, 13);
        sViewsWithIds.put(R.id.month_num_tv, 14);
        sViewsWithIds.put(R.id.month_price_tv, 15);
        sViewsWithIds.put(R.id.anchor, 16);
        sViewsWithIds.put(R.id.year_num_tv, 17);
        sViewsWithIds.put(R.id.year_price_tv, 18);
        sViewsWithIds.put(R.id.ori_year_price_tv, 19);
        sViewsWithIds.put(R.id.title_bar, 20);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ActivitySubscription1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20, and title_bar holds the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivitySubscription1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two arguments come from slots 11 and 10, arrow_iv and discount_iv in the id
        // table, in that order. Every cast throws ClassCastException if the layout's view class
        // changes.
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[9]
            , (TextView) bindings[8]
            , (TitleBar) bindings[20]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            );
        // executeBindings needs mBindingComponent for every call, so a null component is rejected
        // here.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.monthlyLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 have no parent field, so this class keeps them for their white
        // backgrounds.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.discountIv.setTag(null);
        this.monthlyWeekPriceTv.setTag(null);
        this.yearlyLayout.setTag(null);
        this.arrowIv.setTag(null);
        this.yearlyWeekPriceTv.setTag(null);
        setRootTag(root);
        // Last step, once every view is in place, so the first pass can style all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and 0x1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, so the styles never depend on a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing but invalidateAll triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Apply the layout's fixed view styles on the first binding pass
            if ((dirtyFlags & (0x1L << 0)) != 0) {
            
                ViewStyleAdapter adapter = this.mBindingComponent.getDataBindingAdapter();
                // monthlyLayout and yearlyLayout share the colour literal -9472 but pass different
                // dimensions, dp_20 and dp_28.
                adapter.setShapeBackground(this.monthlyLayout, this.monthlyLayout.getResources().getDimension(R.dimen.dp_20), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -9472);
            
                ViewStyleAdapter adapter2 = this.mBindingComponent.getDataBindingAdapter();
                // Same call as mboundView2: white from resources with dp_10 in the first dimension
                // position, so change both together.
                adapter2.setShapeBackground(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dp_10), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView1, R.color.white));
            
                ViewStyleAdapter adapter3 = this.mBindingComponent.getDataBindingAdapter();
                adapter3.setShapeBackground(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dp_10), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, getColorFromResource(this.mboundView2, R.color.white));
            
                ViewStyleAdapter adapter4 = this.mBindingComponent.getDataBindingAdapter();
                // discountIv and arrowIv both get dp_12 with false as the last argument.
                adapter4.setCornerRadius(this.discountIv, this.discountIv.getResources().getDimension(R.dimen.dp_12), false);
            
                ViewStyleAdapter adapter5 = this.mBindingComponent.getDataBindingAdapter();
                // Takes a resource colour and a literal colour int. yearlyWeekPriceTv gets the same
                // pair, so change them together.
                adapter5.setTextColors(this.monthlyWeekPriceTv, getColorFromResource(this.monthlyWeekPriceTv, R.color.gray_888), -7975424);
            
                ViewStyleAdapter adapter6 = this.mBindingComponent.getDataBindingAdapter();
                adapter6.setShapeBackground(this.yearlyLayout, this.yearlyLayout.getResources().getDimension(R.dimen.dp_28), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -9472);
            
                ViewStyleAdapter adapter7 = this.mBindingComponent.getDataBindingAdapter();
                // The same radius and flag as discountIv, so the two images keep matching corners.
                adapter7.setCornerRadius(this.arrowIv, this.arrowIv.getResources().getDimension(R.dimen.dp_12), false);
            
                ViewStyleAdapter adapter8 = this.mBindingComponent.getDataBindingAdapter();
                // The resource colour is resolved from this view and the literal int is passed as
                // it stands, so both price texts get the same pair.
                adapter8.setTextColors(this.yearlyWeekPriceTv, getColorFromResource(this.yearlyWeekPriceTv, R.color.gray_888), -7975424);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
