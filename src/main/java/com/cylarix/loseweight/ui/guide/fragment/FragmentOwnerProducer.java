/*
 * Returns the fragment it was built with as the view-model owner; GuideFragment passes it to
 * ViewModelStoreProducer so that its GuideViewModel uses that fragment's store.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer
  extends Lambda<Fragment>
  implements Function0<Fragment>
{
  public final Fragment $this_viewModels;
  
  public FragmentOwnerProducer(Fragment parent)
  {
    super(0);
    $this_viewModels = parent;
  }
  
  @Override
  public final Fragment invoke()
  {
    return $this_viewModels;
  }
}
