/*
 * Binds a question layout of six view slots and, on each full rebind, colours its two tag-located
 * text views through the shared ViewStyleAdapter. The constructor maps the views into slots,
 * clears their binding tags and calls invalidateAll, which sets the single dirty bit 0x1 and
 * schedules a pass. executeBindings takes and zeroes the dirty bits under the lock, resolves white
 * and black_333 for each text view, and hands each pair to the adapter's setTextColor. There are
 * no variables or observed fields, so only invalidateAll sets the bit again.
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
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class FragmentMoreQuesBindingImpl extends FragmentMoreQuesBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by view id; slot 0 (the root) and slots 1 and 2 (hintTv,
        // questionTv) are found by binding tag, which is why the constructor clears those three
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_wiv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.answer_layout, 5);
    }

    // dirty flags
    public  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Nothing is observed here, so a change report never marks anything dirty or requests a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentMoreQuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array, slot N holding the
        // view tagged or id-mapped to N; the private constructor then casts each slot to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMoreQuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Throws if no DataBindingComponent was supplied, because executeBindings reaches the
        // ViewStyleAdapter through mBindingComponent without a null check.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        // The tag only served to locate the view during mapBindings; clearing it leaves the view's
        // tag free for other code.
        this.hintTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.questionTv.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, so the colours are applied without a caller asking for it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only bit this class reads, so this also
                // drops the all-ones starting value.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending bindings to run later rather than binding
        // immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to zero the flags, so true means a
        // pass is still owed.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means an invalidateAll arriving after this point sets
        // the bit anew and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewStyleAdapter mBindingComponentGetDataBindingAdapter = null;
        int mBindingComponentGetDataBindingAdapterGetColorFromResourceHintTvR_colorWhiteInt0 = 0;
        int mBindingComponentGetDataBindingAdapterGetColorFromResourceHintTvR_colorBlack_333Int0 = 0;
        int mBindingComponentGetDataBindingAdapterGetColorFromResourceQuestionTvR_colorWhiteInt0 = 0;
        int mBindingComponentGetDataBindingAdapterGetColorFromResourceQuestionTvR_colorBlack_333Int0 = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                mBindingComponentGetDataBindingAdapter = mBindingComponent.getDataBindingAdapter();
                // Each colour is resolved against that view's own resources, giving a packed ARGB
                // int.
                mBindingComponentGetDataBindingAdapterGetColorFromResourceHintTvR_colorWhiteInt0 = getColorFromResource(hintTv, R.color.white);
                mBindingComponentGetDataBindingAdapterGetColorFromResourceHintTvR_colorBlack_333Int0 = getColorFromResource(hintTv, R.color.black_333);
                mBindingComponentGetDataBindingAdapterGetColorFromResourceQuestionTvR_colorWhiteInt0 = getColorFromResource(questionTv, R.color.white);
                mBindingComponentGetDataBindingAdapterGetColorFromResourceQuestionTvR_colorBlack_333Int0 = getColorFromResource(questionTv, R.color.black_333);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both blocks test the same bit, so the adapter reference fetched above is never null
            // here.
            mBindingComponentGetDataBindingAdapter.setTextColor(this.hintTv, mBindingComponentGetDataBindingAdapterGetColorFromResourceHintTvR_colorWhiteInt0, mBindingComponentGetDataBindingAdapterGetColorFromResourceHintTvR_colorBlack_333Int0);
            mBindingComponentGetDataBindingAdapter.setTextColor(this.questionTv, mBindingComponentGetDataBindingAdapterGetColorFromResourceQuestionTvR_colorWhiteInt0, mBindingComponentGetDataBindingAdapterGetColorFromResourceQuestionTvR_colorBlack_333Int0);
        }
    }
}
