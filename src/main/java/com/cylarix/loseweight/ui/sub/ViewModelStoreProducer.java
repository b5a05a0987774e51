package com.cylarix.loseweight.ui.sub;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import l6.a_2;

import m6.i_2;
import m6.j_2;

/**
 * Looks up the owner's store on every call; the owner must be a ViewModelStoreOwner, or the cast
 * throws a ClassCastException.
 */
public final class ViewModelStoreProducer extends j_2<ViewModelStore> implements a_2<ViewModelStore> {
    public final a_2 ownerProducer;

    public ViewModelStoreProducer(a_2 action) {
        super(0);
        this.ownerProducer = action;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        i_2.f(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
