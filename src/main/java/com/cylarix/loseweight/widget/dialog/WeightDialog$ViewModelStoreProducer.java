/*
 * Resolves a ViewModelStore lazily by calling the wrapped owner producer on each invoke and
 * casting the result to ViewModelStoreOwner. A result that is not an owner fails with
 * ClassCastException. WeightDialog passes this producer to createViewModelLazy.
 */
package com.cylarix.loseweight.widget.dialog;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeightDialog$ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;


    public WeightDialog$ViewModelStoreProducer(Function0 action) {
        super(0);
        this.ownerProducer = action;
    }


    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

}
