/*
 * Builds the concrete binding for the second subscription layout and styles its selectable option
 * views once, with no data variables involved. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 32-slot array, using idToIndex for
 * views with ids and their binding tags for the rest. The private constructor then pulls the
 * superclass views and six extra option views out of that array. executeBindings later pushes
 * fixed drawables, text colours and a rounded background through the ViewStyleAdapter taken from
 * the DataBindingComponent. A single dirty bit, guarded by synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings.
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

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.view.banner.ConvenientBanner;
import com.cylarix.loseweight.widget.TitleBar;
import com.cylarix.loseweight.work.widget.IjkVideoView;

import adapter.ViewStyleAdapter;

public class ActivitySubscription2BindingImpl extends ActivitySubscription2Binding {

    /**
     * Maps layout view ids to slots in the array filled by mapBindings. Slots 1 to 9 have no entry
     * here; the constructor reads them from views found through their binding tags, such as
     * firstPriceTv at 2 and roundedView at 9. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ad_iv, 29);
        idToIndex.put(R.id.audio_guided_tv, 27);
        idToIndex.put(R.id.banner, 14);
        idToIndex.put(R.id.discount_iv, 19);
        idToIndex.put(R.id.enjoy_iv, 22);
        idToIndex.put(R.id.fitness_plan_iv, 25);
        idToIndex.put(R.id.home_workouts_tv, 26);
        idToIndex.put(R.id.month_layout, 20);
        idToIndex.put(R.id.personalized_plan_tv, 23);
        idToIndex.put(R.id.protocol_tv, 21);

        idToIndex.put(R.id.scroll_view, 10);
        idToIndex.put(R.id.shadow_anchor, 12);
        idToIndex.put(R.id.shadow_iv, 13);

        idToIndex.put(R.id.tailored_tv, 24);
        idToIndex.put(R.id.title_bar, 30);
        idToIndex.put(R.id.univalent_layout, 16);
        idToIndex.put(R.id.video_view, 11);
        idToIndex.put(R.id.workout_iv, 28);

        idToIndex.put(R.id.year_layout, 15);
        idToIndex.put(R.id.year_price_tv, 17);
        idToIndex.put(R.id.ori_year_price_tv, 18);
        idToIndex.put(R.id.place_holder_view, 31);

    }
    // views
    @NonNull
    public final ImageView skuIconIv;
    /**
     * The sku fields exist only in this subclass, because they are styled in executeBindings
     * rather than exposed by the abstract binding.
     */
    @NonNull
    public final TextView skuTitleTv;
    @NonNull
    public final TextView skuSubTv;
    @NonNull
    public final ImageView skuIconTwoIv;
    @NonNull
    public final TextView skuTwoTitleTv;
    @NonNull
    public final TextView skuTwoSubTv;
    // dirty flag
    public long dirtyFlags = -1L;

    public ActivitySubscription2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 32 slots: the highest index is 31 (place_holder_view), plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, idToIndex));
    }

    // Receives the views mapped once from the layout, indexed as in idToIndex.
    private ActivitySubscription2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                             Object[] to) {
        // Each cast index must match idToIndex or the tag numbering. For example, banner is read
        // from to[14] because R.id.banner maps to 14, and titleBar from to[30] because
        // R.id.title_bar maps to 30.
        super(bindingComponent, root, (ConvenientBanner) to[14], (ImageView) to[19], (LinearLayout) to[20],
                (TextView) to[2], (TextView) to[6], (TextView) to[18], (NestedScrollView) to[10],
                (TextView) to[9], (TitleBar) to[30], (IjkVideoView) to[11], (ConstraintLayout) to[15],
                (TextView) to[17], (View) to[31]);
        // Fails construction when no DataBindingComponent is given, because executeBindings
        // dereferences mBindingComponent to reach the ViewStyleAdapter.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);

        ((androidx.constraintlayout.widget.ConstraintLayout) to[0]).setTag(null);

        // Clearing the tag after the view is mapped stops the binding tag from staying on the
        // view. The same is done for every tagged view below, including the three inherited ones.
        this.skuIconIv = (android.widget.ImageView) to[1];
        this.skuIconIv.setTag(null);

        this.skuTitleTv = (android.widget.TextView) to[3];
        this.skuTitleTv.setTag(null);

        this.skuSubTv = (android.widget.TextView) to[4];
        this.skuSubTv.setTag(null);

        this.skuIconTwoIv = (android.widget.ImageView) to[5];
        this.skuIconTwoIv.setTag(null);

        this.skuTwoTitleTv = (android.widget.TextView) to[7];
        this.skuTwoTitleTv.setTag(null);

        this.skuTwoSubTv = (android.widget.TextView) to[8];
        this.skuTwoSubTv.setTag(null);

        this.firstPriceTv.setTag(null);

        this.secondPriceTv.setTag(null);

        this.roundedView.setTag(null);


        // Attaches this binding to the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the fixed styling is applied on the first
        // pass even though no variable is ever set.
        invalidateAll();
    }

    /***
     * 数据更新了要执行的ui视图
     */
    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock, so an invalidateAll that races with this
        // call leaves the bit set for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is the only flag. It is set both by the initial -1 and by invalidateAll, so the
        // styling below runs once after each invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each option icon gets two drawables, ic_circle and ic_sku_select, and the adapter
            // decides which one is shown.
            this.mBindingComponent.getDataBindingAdapter().
                    setSelectedDrawable(this.skuIconIv,
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.skuIconIv.getContext(), R.drawable.ic_circle),
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.skuIconIv.getContext(), R.drawable.ic_sku_select));
            // Each option and price text gets gray_999 and black_333, read from resources on every
            // pass.
            this.mBindingComponent.getDataBindingAdapter().
                    setTextColors(this.skuTitleTv, getColorFromResource(this.skuTitleTv, R.color.gray_999),
                            getColorFromResource(this.skuTitleTv, R.color.black_333));
            this.mBindingComponent.getDataBindingAdapter().
                    setTextColors(this.skuSubTv, getColorFromResource(this.skuSubTv, R.color.gray_999),
                            getColorFromResource(this.skuSubTv, R.color.black_333));
            this.mBindingComponent.getDataBindingAdapter().
                    setSelectedDrawable(this.skuIconTwoIv,
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.skuIconTwoIv.getContext(), R.drawable.ic_circle),
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.skuIconTwoIv.getContext(), R.drawable.ic_sku_select));
            this.mBindingComponent.getDataBindingAdapter().
                    setTextColors(this.skuTwoTitleTv, getColorFromResource(this.skuTwoTitleTv, R.color.gray_999),
                            getColorFromResource(this.skuTwoTitleTv, R.color.black_333));
            this.mBindingComponent.getDataBindingAdapter().
                    setTextColors(this.skuTwoSubTv, getColorFromResource(this.skuTwoSubTv, R.color.gray_999),
                            getColorFromResource(this.skuTwoSubTv, R.color.black_333));
            this.mBindingComponent.getDataBindingAdapter().
                    setTextColors(this.firstPriceTv, getColorFromResource(this.firstPriceTv, R.color.gray_999),
                            getColorFromResource(this.firstPriceTv, R.color.black_333));
            this.mBindingComponent.getDataBindingAdapter().
                    setTextColors(this.secondPriceTv, getColorFromResource(this.secondPriceTv, R.color.gray_999),
                            getColorFromResource(this.secondPriceTv, R.color.black_333));

            // The pill-shaped roundedView gets a corner radius taken from the dp_28 dimension,
            // converted to pixels by getDimension, together with fixed literal values for the
            // adapter's remaining parameters.
            this.mBindingComponent.getDataBindingAdapter().
                    setShapeBackground(this.roundedView,
                            this.roundedView.getResources().getDimension(R.dimen.dp_28), 0, 0, 0, 0,
                            -3838763,
                            null, -318089,
                            0, null, 0.0F, null);
        }
    }

    /**
     * Returns true from construction, because the initial -1 is nonzero, and again after
     * invalidateAll, until executeBindings clears the flags.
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
     * Replaces every flag with bit 0 rather than OR-ing it in, which is enough because 0x1 is the
     * only bit ever tested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no observable fields, so a change is never reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables; this stores nothing and reports true for any variableId.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
