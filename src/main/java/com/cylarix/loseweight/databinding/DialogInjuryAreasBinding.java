/*
 * Declares the views a subclass binds: the TextView continueTv, a RecyclerView and an included
 * ItemInjuryAreasBinding. It passes 1 to the base class, which reserves one local field slot that
 * the subclass uses to watch includedItem.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogInjuryAreasBinding extends ViewDataBinding {

    @NonNull
    public final TextView continueTv;
    @NonNull
    public final ItemInjuryAreasBinding includedItem;
    @NonNull
    public final RecyclerView recyclerView;


    public DialogInjuryAreasBinding(Object _bindingComponent, View _root, TextView continueTv
        , ItemInjuryAreasBinding includedItem, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.continueTv = continueTv;
        this.includedItem = includedItem;
        this.recyclerView = recyclerView;
    }

}
