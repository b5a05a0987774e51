/*
 * Binds a subscription timer layout to its views and, on the first binding pass, gives fixed
 * backgrounds to seven of them. The constructor maps an 18-slot array, passes thirteen typed views
 * to the parent, keeps slots 2 and 3 as plain View fields, clears their tags and calls
 * invalidateAll. executeBindings takes and clears mDirtyFlags under the lock. When bit 0 was set,
 * it sends each styled view to ViewStyleAdapter: shaped backgrounds built from dimension resources
 * and colour ints, plus black_333 fills for the two plain Views.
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

public class ActivitySubTimer1BindingImpl extends ActivitySubTimer1Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression get slots 8 to 17, and slots 0 to 7 come from
        // the layout's binding tags. For example, R.id.title_bar maps to slot 16, which the
        // constructor casts to TitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_iv, 8);
        sViewsWithIds.put(R.id.unlock_tv, 9);
        sViewsWithIds.put(R.id.privilege_tv, 10);
        sViewsWithIds.put(R.id.term_tv, 11);
        sViewsWithIds.put(R.id.week_price_number, 12);
        sViewsWithIds.put(R.id.week_price_decimal, 13);
        sViewsWithIds.put(R.id.price_tv, 14);
        sViewsWithIds.put(R.id.ori_price_tv, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.cancel_tv, 17);
    }
    // views
    @NonNull
    public final View mboundView2;
    @NonNull
    public final View mboundView3;

    public ActivitySubTimer1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, and cancel_tv holds the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivitySubTimer1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so changing a view's class in the
        // layout makes the cast throw ClassCastException at inflation.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[11]
            , (TitleBar) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // Fails at construction if there is no binding component, because every styling call in
        // executeBindings fetches its adapter from it.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.m.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 have no parent field, so this class holds them. Only a background colour
        // is set on them, and a plain View is enough for that.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.n.setTag(null);
        this.l.setTag(null);
        this.r.setTag(null);
        this.s.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, and schedules the single styling pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. 0x1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id and nothing is stored, so no variable reaches the styling code.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside invalidateAll sets a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps an invalidateAll that lands during styling
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Apply the layout's fixed view styles on the first binding pass
            if ((dirtyFlags & (0x1L << 0)) != 0) {
            
                // Dimensions are read in pixels from each view's Resources when the pass runs,
                // while the colour literals are used as they are.
                ViewStyleAdapter adapter = this.mBindingComponent.getDataBindingAdapter();
                // -12032 is a colour int literal. m and s reuse the same value, so
                // change all three together.
                adapter.setShapeBackground(this.l, this.l.getResources().getDimension(R.dimen.dp_28), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -12032);
            
                ViewStyleAdapter adapter2 = this.mBindingComponent.getDataBindingAdapter();
                // Only the third and fourth dimension positions are set here. l uses only
                // the first.
                adapter2.setShapeBackground(this.m, 0.0f, 0.0f, this.m.getResources().getDimension(R.dimen.dp_10), this.m.getResources().getDimension(R.dimen.dp_10), 0.0f, 0, null, 0, 0, null, 0.0f, -12032);
            
                ViewStyleAdapter adapter3 = this.mBindingComponent.getDataBindingAdapter();
                // mboundView2 and mboundView3 get the same resolved colour int, so keep both calls
                // in step when changing it.
                adapter3.setBackgroundColor(this.mboundView2, getColorFromResource(this.mboundView2, R.color.black_333));
            
                ViewStyleAdapter adapter4 = this.mBindingComponent.getDataBindingAdapter();
                adapter4.setBackgroundColor(this.mboundView3, getColorFromResource(this.mboundView3, R.color.black_333));
            
                ViewStyleAdapter adapter5 = this.mBindingComponent.getDataBindingAdapter();
                // n and r pass identical arguments, so they look the same.
                adapter5.setShapeBackground(this.n, this.n.getResources().getDimension(R.dimen.dp_10), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -659238);
            
                ViewStyleAdapter adapter6 = this.mBindingComponent.getDataBindingAdapter();
                adapter6.setShapeBackground(this.r, this.r.getResources().getDimension(R.dimen.dp_10), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, null, 0.0f, -659238);
            
                ViewStyleAdapter adapter7 = this.mBindingComponent.getDataBindingAdapter();
                // The last argument is null here, and -12032 and dp_3 sit in the two positions
                // before it, which n and r leave as null and 0.0f.
                adapter7.setShapeBackground(this.s, this.s.getResources().getDimension(R.dimen.dp_10), 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0, -12032, this.s.getResources().getDimension(R.dimen.dp_3), null);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
