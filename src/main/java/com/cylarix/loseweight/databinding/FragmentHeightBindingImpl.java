/*
 * Binds the height screen's unit labels to an int height, where 0 matches metricTv and 1 matches
 * imperialTv. setHeight stores the value, sets dirty bit 0 and requests a rebind. executeBindings
 * takes and clears the flags and works out which label matches. Through the ViewStyleAdapter it
 * then sets both labels' rounded backgrounds and the visibility of the title and height wheel.
 * Styling that does not depend on height runs only when the full-rebind bit from invalidateAll is
 * set: the label text colors and the unit and indicator backgrounds.
 */
package com.cylarix.loseweight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.widget.wheel.Wheel3DView;

import adapter.ViewStyleAdapter;

public class FragmentHeightBindingImpl extends FragmentHeightBinding {

    /**
     * Slots 7 to 11 come from view ids and slots 0 to 6 are tagged in the layout, giving
     * mapBindings a size of 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.spacer, 8);
        sViewsWithIds.put(R.id.wheel_layout, 9);
        sViewsWithIds.put(R.id.decimal_wv, 10);
        sViewsWithIds.put(R.id.unit_tv, 11);
    }

    public FragmentHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Wheel3DView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Wheel3DView) bindings[5]
            , (View) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[9]
            );
        // Construction fails here if no binding component was given, since every style call goes
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.metricTv.setTag(null);
        this.imperialTv.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleTv.setTag(null);
        this.unitLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.heightWheel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starting from the full-rebind bit alone drops a pending height bit, but both
                // fall inside the 0x3 mask, so the height-dependent styling still runs.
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
        // Other ids are refused with false; a null value for this id throws when unboxed.
        if (8 == variableId) {
            setHeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHeight(int Height) {
        this.mHeight = Height;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so both style blocks still run on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        int height = mHeight;
        boolean heightMetric = false;
        boolean heightImperial = false;
        int metricBackgroundColor = 0;
        int imperialBackgroundColor = 0;

        // Either bit in 0x3 recomputes the matches: height 0 gives heightMetric true, a white
        // metricBackgroundColor and an imperialBackgroundColor of 0. Height 1 gives the reverse,
        // and any other value, such as 2, leaves both false and both colors 0.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read height == 0
                    heightMetric = (height) == (0);
                    // read height == 1
                    heightImperial = (height) == (1);
            // condition bits, not read afterwards
            if((dirtyFlags & 0x3L) != 0) {
                if(heightMetric) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(heightImperial) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // An unmatched label keeps color 0, and that 0 is what setShapeBackground receives
                // for it.
                if (heightMetric) {
                    metricBackgroundColor = ViewDataBinding.getColorFromResource(metricTv, R.color.white);
                }
                if (heightImperial) {
                    imperialBackgroundColor = ViewDataBinding.getColorFromResource(imperialTv, R.color.white);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleTv and heightWheel both follow heightImperial, so height 0 gives both
            // setVisible(false) and height 1 gives both true.
            this.mBindingComponent.getDataBindingAdapter().setVisible(this.titleTv, heightImperial);
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.metricTv, this.metricTv.getResources().getDimension(R.dimen.dp_20), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, metricBackgroundColor);
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.imperialTv, this.imperialTv.getResources().getDimension(R.dimen.dp_20), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, imperialBackgroundColor);
            this.mBindingComponent.getDataBindingAdapter().setVisible(this.heightWheel, heightImperial);
        }
        // Bit 1 alone guards these calls, so a setHeight that raises only bit 0 does not repeat
        // them; they run after construction or any invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBindingComponent.getDataBindingAdapter().setTextColor(this.metricTv, ViewDataBinding.getColorFromResource(metricTv, R.color.white), ViewDataBinding.getColorFromResource(metricTv, R.color.black_333));
            this.mBindingComponent.getDataBindingAdapter().setTextColor(this.imperialTv, ViewDataBinding.getColorFromResource(imperialTv, R.color.white), ViewDataBinding.getColorFromResource(imperialTv, R.color.black_333));
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.unitLayout, this.unitLayout.getResources().getDimension(R.dimen.dp_20), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, ViewDataBinding.getColorFromResource(unitLayout, R.color.black_3f));
            this.mBindingComponent.getDataBindingAdapter().setShapeBackground(this.indicatorView, this.indicatorView.getResources().getDimension(R.dimen.dp_12), 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0, null, 0.0F, ViewDataBinding.getColorFromResource(indicatorView, R.color.black_3f));
        }
    }

    // bit 0: height changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
