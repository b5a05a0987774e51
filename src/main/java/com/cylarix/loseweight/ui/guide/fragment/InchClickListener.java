/*
 * Switches the height page to feet and inches when the imperial label is tapped. A tap within 800
 * ms of the last click recorded for that view is ignored. Otherwise the binding's height unit is
 * set to 1 and HeightFragment rebuilds its wheels for that unit.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import android.view.View;
import android.widget.TextView;

import com.cylarix.loseweight.core.base.BaseFragment;
import com.cylarix.loseweight.databinding.FragmentHeightBinding;

import app.util.AppUtils;

public final class InchClickListener
  implements View.OnClickListener
{
  public final View $this_onSingleClick;
  public final HeightFragment this$0;
  
  public InchClickListener(View view, HeightFragment paramHeightFragment)
  {
    $this_onSingleClick = view;
    this$0 = paramHeightFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    long currentTimeMillis = System.currentTimeMillis();
    // ignore clicks that follow the previous one within 800 ms
    if (currentTimeMillis - AppUtils.getLastClickTime($this_onSingleClick) > 800L)
    {
      AppUtils.setLastClickTime($this_onSingleClick, currentTimeMillis);
      TextView textView = (TextView)$this_onSingleClick;
      BaseFragment fragment = this$0;
      int index = HeightFragment.INDEX_CM;
      ((FragmentHeightBinding)fragment.getBinding()).setHeight(1);
      this$0.refreshHeightPicker();
    }
  }
}
