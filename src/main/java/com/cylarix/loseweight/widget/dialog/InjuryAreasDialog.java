/*
 * Shows a non-cancelable list of injury areas built from the injury_arr string array, where each
 * tap toggles a row in or out of selectedIndices. The dialog, its RecyclerView adapter and the
 * row-click callback all share that one list. The callback edits the list and asks for that row to
 * be rebound, and bindItem reads the list to set each row's selected state and bold or regular
 * font. The continue button is enabled only while the list is non-empty, and choosing any row
 * clears the separate select-all item.
 */
package com.cylarix.loseweight.widget.dialog;

import app.referrer.FontProvider;
import app.referrer.FontStyle;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ContinueClickListener;
import listeners.SelectAllClickListener;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.core.dialog.BaseDialogFragment;
import com.cylarix.loseweight.databinding.DialogInjuryAreasBinding;
import com.cylarix.loseweight.databinding.ItemInjuryAreasBinding;
import com.cylarix.loseweight.utils.FirebaseUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lets the user pick injury areas from a list.
 */

public final class InjuryAreasDialog extends BaseDialogFragment<DialogInjuryAreasBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Adapter positions of the chosen rows in tap order; each position appears at most once
     * because a second tap removes it.
     */
    public final ArrayList<Integer> selectedIndices = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Static so the adapter and callback can share it. A null TextView is skipped, and a null
     * dialog throws NullPointerException.
     */
    public static final void setTextStyle(InjuryAreasDialog dialog, TextView tv, boolean isSelected) {
        Objects.requireNonNull(dialog);
        if (tv != null) {
            FontProvider helper = FontProvider.INSTANCE;
            FontStyle weight;
            if (isSelected) {
                weight = FontStyle.BOLD;
            } else {
                weight = FontStyle.REGULAR;
            }

            tv.setTypeface(helper.getTypeface(weight));
        }

    }

    @Override
    public final void initView() {
        FirebaseUtils.INSTANCE.sendEvent(this.getMContext(), "Guide_Animation_Popup1_Show");
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.getMBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getMContext()));
        RecyclerView recyclerView = this.getMBinding().recyclerView;

        InjuryAreasAdapter adapter = new InjuryAreasAdapter(this.getMContext());
        // One row per array entry, so row positions equal array indices, which are the values
        // selectedIndices stores.
        String[] stringArray = this.getMContext().getResources().getStringArray(R.array.injury_arr);
        Intrinsics.checkNotNullExpressionValue(stringArray, "mContext.resources.getSt\u2026Array(R.array.injury_arr)");
        adapter.setItems(ArraysKt.toList(stringArray));

        // Toggles the tapped row and updates the continue / select-all state
        final class ItemClickCallback extends Lambda implements Function2 {
            /**
             * The adapter whose rows are rebound after a toggle; it is the same one the dialog
             * installs on the RecyclerView.
             */
            public final InjuryAreasAdapter adapter;

            /**
             * Kotlin Function2 bridge: it unboxes the position, forwards to the typed invoke and
             * returns Unit.
             */
            @Override
            public Object invoke(Object view, Object position) {
                invoke((View) view, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Removal boxes the position so ArrayList.remove(Object) deletes that value.
                // remove(int) would delete by index instead, so removing position 5 from [2, 5]
                // would go out of range.
                if (InjuryAreasDialog.this.selectedIndices.contains(position)) {
                    InjuryAreasDialog.this.selectedIndices.remove(Integer.valueOf(position));
                } else {
                    InjuryAreasDialog.this.selectedIndices.add(Integer.valueOf(position));
                }

                // Rebinds only the tapped row so bindItem redraws its selected look and font.
                adapter.notifyItemChanged(position);
                // Tapping row 2 with nothing chosen gives [2] and enables continue. Tapping it
                // again gives [] and disables continue, and the select-all item is left as it was.
                InjuryAreasDialog.getBinding(InjuryAreasDialog.this).continueTv.setEnabled(!InjuryAreasDialog.this.selectedIndices.isEmpty());
                // A non-empty pick of single rows replaces select-all, so the included item is
                // deselected and set to regular font.
                if (!InjuryAreasDialog.this.selectedIndices.isEmpty()) {
                    InjuryAreasDialog.getBinding(InjuryAreasDialog.this).includedItem.injuryText.setSelected(false);
                    InjuryAreasDialog dialog = InjuryAreasDialog.this;
                    InjuryAreasDialog.setTextStyle(dialog, InjuryAreasDialog.getBinding(dialog).includedItem.injuryText, false);
                }
            }

            public ItemClickCallback(InjuryAreasAdapter adapter) {
                super(2);
                this.adapter = adapter;
            }
        }

        // Installs the toggle callback before the adapter is attached to the RecyclerView.
        adapter.itemClickListener = new ItemClickCallback(adapter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void bindListeners() {
        // Both listeners receive the dialog itself, so they have access to its public
        // selectedIndices and binding.
        this.getMBinding().includedItem.injuryText.setOnClickListener(new SelectAllClickListener(this, 2));
        this.getMBinding().continueTv.setOnClickListener(new ContinueClickListener(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_injury_areas;
    }

    /**
     * Static accessor to the binding, used by the inner callback.
     */
    public static final DialogInjuryAreasBinding getBinding(InjuryAreasDialog dialog) {
        return dialog.getMBinding();
    }

    public final class InjuryAreasAdapter extends BaseBindingAdapter {
        public InjuryAreasAdapter(Context context) {
            super(context);
        }

        @Override
        public final void bindItem(BindingViewHolder holder, ViewDataBinding binding, Object item) {
            ItemInjuryAreasBinding itemBinding = (ItemInjuryAreasBinding) binding;
            String text = (String) item;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            itemBinding.injuryText.setText(text);
            // Selection is looked up from the holder's current adapter position, so a recycled row
            // shows the list's state rather than leftover view state.
            boolean isSelected = InjuryAreasDialog.this.selectedIndices.contains(holder.getAdapterPosition());
            // Selected state and font weight are set together on every bind, which keeps them in
            // step.
            itemBinding.getRoot().setSelected(isSelected);
            InjuryAreasDialog.setTextStyle(InjuryAreasDialog.this, itemBinding.injuryText, isSelected);
        }

        @Override
        public final int getLayoutId() {
            return R.layout.item_injury_areas;
        }
    }
}
