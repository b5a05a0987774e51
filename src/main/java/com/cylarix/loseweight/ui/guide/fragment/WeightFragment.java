/*
 * Weight question page for both current and goal weight, chosen by whether qName is
 * CURRENT_WEIGHT. onResume reads the user's unit (0 kg, otherwise lb) and stored weight, fills
 * decimalWv with whole values and numberWv with tenths, and selects the saved weight.
 * saveSelection reads both wheels, converts to the other unit, stores kg and lb in the current or
 * goal fields, then logs a click event.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import app.referrer.FontProvider;
import app.referrer.FontStyle;

import android.text.TextUtils;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.FragmentWeightBinding;
import com.cylarix.loseweight.entity.model.QName;
import com.cylarix.loseweight.entity.model.User;
import com.cylarix.loseweight.utils.ProfileUtils;
import com.cylarix.loseweight.utils.UserUtils;
import com.cylarix.loseweight.utils.UserUtilsKt;
import com.cylarix.loseweight.widget.wheel.WheelView;

import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeightFragment
  extends GuideFragment<FragmentWeightBinding>
{
  public static final int INDEX_KG = 0;
  public final String source;
  /**
   * unit starts at 0 and is set from the user only in onResume; saveSelection relies on it to read
   * the wheels in the right unit.
   */
  public int unit;
  
  public WeightFragment()
  {
    this(null, 1, null);
  }
  
  public WeightFragment(String source)
  {
    this.source = source;
  }
  
  // constructor used when the source argument is left at its default
  public WeightFragment(String source, int mask, DefaultConstructorMarker marker)
  {
    // This constructor sets source to "GUIDE", which turns on the click analytics event.
    this.source = "GUIDE";
  }
  
  @Override
  public final void initListener() {}
  
  @Override
  public final int getLayoutId()
  {
    return R.layout.fragment_weight;
  }
  
  @Override
  public final void initView()
  {
    showProgress = true;
    // Any qName other than CURRENT_WEIGHT, including null, shows the goal title.
    getBinding().titleTv.setText(qName == QName.CURRENT_WEIGHT ? R.string.cur_weight_title : R.string.goal_weight_title);
    WheelView decimalWv = getBinding().decimalWv;
    FontProvider fontManager = FontProvider.INSTANCE;
    FontStyle bold = FontStyle.BOLD;
    decimalWv.setTypeface(fontManager.getTypeface(bold));
    WheelView selectWv = getBinding().decimalWv;
    FontStyle semibold = FontStyle.SEMIBOLD;
    selectWv.setSelectTypeface(fontManager.getTypeface(semibold));
    getBinding().decimalWv.setOnWheelChangedListener(new listener.WheelChangeListener(this, 6));
    getBinding().numberWv.setTypeface(fontManager.getTypeface(bold));
    getBinding().numberWv.setSelectTypeface(fontManager.getTypeface(semibold));
  }
  
  @Override
  public final void saveSelection()
  {
    int unit = this.unit;
    Float picked = null;
    float weightKg;
    float weightLb;
    // In kg mode the whole item and the tenths item are joined, e.g. "72" and "5" give
    // joinDecimal(0.5, 72). Any missing item falls back to 75.0 kg, and lb is derived with
    // convertKg2Lb.
    if (unit == 0)
    {
      CharSequence currentItem = getBinding().decimalWv.getCurrentItem();
      if (currentItem != null)
      {
        String str = currentItem.toString();
        if (str != null)
        {
          // parseInt throws NumberFormatException if a wheel item is not a plain integer.
          int whole = Integer.parseInt(str);
          CharSequence fractionItem = getBinding().numberWv.getCurrentItem();
          if (fractionItem != null)
          {
            String fractionStr = fractionItem.toString();
            if (fractionStr != null) {
              picked = AppUtils.joinDecimal(Integer.parseInt(fractionStr) / 10.0F, whole);
            }
          }
          // picked stays null when the tenths wheel has no item, so the whole value is dropped and
          // the default is used instead.
          if (picked != null) {
            weightKg = picked;
          } else {
            weightKg = 75.0F;
          }
        }
        else
        {
          weightKg = 75.0F;
        }
      }
      else
      {
        weightKg = 75.0F;
      }
      weightLb = ProfileUtils.INSTANCE.convertKg2Lb(weightKg);
    }
    else
    {
      // The lb branch follows the kg one, with a 165.3 lb fallback and conversion to kg through
      // convertLb2Kg.
      CharSequence currentItem = getBinding().decimalWv.getCurrentItem();
      if (currentItem != null)
      {
        String str = currentItem.toString();
        if (str != null)
        {
          int whole = Integer.parseInt(str);
          CharSequence fractionItem = getBinding().numberWv.getCurrentItem();
          if (fractionItem != null)
          {
            String fractionStr = fractionItem.toString();
            if (fractionStr != null) {
              picked = AppUtils.joinDecimal(Integer.parseInt(fractionStr) / 10.0F, whole);
            }
          }
          if (picked != null) {
            weightLb = picked;
          } else {
            weightLb = 165.3F;
          }
        }
        else
        {
          weightLb = 165.3F;
        }
      }
      else
      {
        weightLb = 165.3F;
      }
      weightKg = ProfileUtils.INSTANCE.convertLb2Kg(weightLb);
    }
    User user = UserUtils.INSTANCE.getUser();
    QName localQName = this.qName;
    QName currentWeight = QName.CURRENT_WEIGHT;
    // Both units are stored together, so either unit can be shown later without converting again.
    if (localQName == currentWeight)
    {
      user.setWeightLb(weightLb);
      user.setWeightKg(weightKg);
    }
    else
    {
      user.setGoalWeightLb(weightLb);
      user.setGoalWeightKg(weightKg);
    }
    UserUtilsKt.update(user);
    // The event name follows the same current-or-goal choice and is logged only for the GUIDE
    // source, after the user is saved.
    String eventName = this.qName == currentWeight ? "Guide_CWeight_Btn_Click" : "Guide_TWeight_Btn_Click";
    if (TextUtils.equals(source, "GUIDE")) {
      super.trackEvent(eventName);
    }
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    // Without a qName the wheels are never filled.
    if (qName != null)
    {
      int i = unit;
      UserUtils userUtils = UserUtils.INSTANCE;
      // rebuild the wheels only when the unit changed or they are still empty
      if (i != userUtils.getUser().getUnit() || getBinding().decimalWv.getCount() <= 0)
      {
        // The unit is refreshed from the user before any lookups, so the label, entries and saved
        // value all use the same unit.
        unit = userUtils.getUser().getUnit();
        getBinding().unitTv.setText(unit == 0 ? R.string.kg : R.string.lb);
        int j = unit;
        QName localQName = qName;
        // 65.0 is the goal-weight fallback in kg, because that branch below overwrites weight only
        // when a value is stored.
        float weight = 65.0F;
        float savedWeight;
        // Fallbacks when nothing is stored: 75.0 kg current, 65.0 kg goal, 165.3 lb current and
        // 143.3 lb goal.
        if (j == 0)
        {
          if (localQName == QName.CURRENT_WEIGHT)
          {
            Float weightKg = userUtils.getUser().getWeightKg();
            savedWeight = weightKg != null ? weightKg.floatValue() : 75.0F;
          }
          else
          {
            Float goalWeightKg = userUtils.getUser().getGoalWeightKg();
            savedWeight = goalWeightKg != null ? goalWeightKg.floatValue() : 65.0F;
          }
        }
        else if (localQName == QName.CURRENT_WEIGHT)
        {
          Float weightLb = userUtils.getUser().getWeightLb();
          savedWeight = weightLb != null ? weightLb.floatValue() : 165.3F;
        }
        else
        {
          Float goalWeightLb = userUtils.getUser().getGoalWeightLb();
          savedWeight = goalWeightLb != null ? goalWeightLb.floatValue() : 143.3F;
        }
        // The whole part selects the decimalWv item and the tenths entries, e.g. 72.5 selects "72"
        // and loads getWeightTenthsOptions(72, unit).
        int k = (int)savedWeight;
        getBinding().decimalWv.setEntries(getViewModel().getWeightOptions(unit));
        getBinding().decimalWv.setCurrentItem(String.valueOf(k));
        getBinding().numberWv.setEntries(getViewModel().getWeightTenthsOptions(k, unit));
        getBinding().numberWv.setCyclic(getBinding().numberWv.getCount() > 2);
        WheelView localWheelView = getBinding().numberWv;
        int m = unit;
        // The saved weight is looked up a second time with the same fallbacks, this time so
        // getDecimalDigit can pick the numberWv item.
        QName localQName1 = qName;
        if (m == 0)
        {
          if (localQName1 == QName.CURRENT_WEIGHT)
          {
            Float weightKg = userUtils.getUser().getWeightKg();
            weight = weightKg != null ? weightKg.floatValue() : 75.0F;
          }
          else
          {
            Float goalWeightKg = userUtils.getUser().getGoalWeightKg();
            if (goalWeightKg != null) {
              weight = goalWeightKg;
            }
          }
        }
        else if (localQName1 == QName.CURRENT_WEIGHT)
        {
          Float weightLb = userUtils.getUser().getWeightLb();
          weight = weightLb != null ? weightLb.floatValue() : 165.3F;
        }
        else
        {
          Float goalWeightLb = userUtils.getUser().getGoalWeightLb();
          weight = goalWeightLb != null ? goalWeightLb.floatValue() : 143.3F;
        }
        localWheelView.setCurrentItem(String.valueOf(AppUtils.getDecimalDigit(weight)));
      }
    }
  }
}
