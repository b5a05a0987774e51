/*
 * Resolves the view-model store lazily: each invoke calls the owner producer and casts the result
 * to ViewModelStoreOwner, so GuideFragment's view model lives in that fragment's store. The cast
 * fails if the producer returns anything else.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer
  extends Lambda<ViewModelStore>
  implements Function0<ViewModelStore>
{
  public final Function0 $ownerProducer;
  
  public ViewModelStoreProducer(Function0 ownerProducer)
  {
    super(0);
    $ownerProducer = ownerProducer;
  }
  
  @Override
  public final ViewModelStore invoke()
  {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)$ownerProducer.invoke()).getViewModelStore();
    return viewModelStore;
  }
}
