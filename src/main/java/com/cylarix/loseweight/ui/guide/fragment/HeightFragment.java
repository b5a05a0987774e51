/*
 * Height question page with two wheels. In centimeter mode (binding height 0) only decimalWheel is
 * filled, with centimeter values; in feet mode (1) heightWheel holds feet and decimalWheel holds
 * inches. initView loads the stored height and unit from UserUtils. refreshHeightPicker rebuilds
 * the wheels, label styles and constraints for the current unit. readPickedHeight turns wheel
 * positions back into heightCm and heightIn, and saveSelection writes the unit and both heights to
 * the user.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import app.referrer.FontProvider;
import app.referrer.FontStyle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.FragmentHeightBinding;
import com.cylarix.loseweight.entity.model.User;
import com.cylarix.loseweight.utils.ProfileUtils;
import com.cylarix.loseweight.utils.UserUtils;
import com.cylarix.loseweight.utils.UserUtilsKt;
import com.cylarix.loseweight.widget.wheel.WheelView;

import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import listener.HeightWheelListener;
import listener.WheelChangeListener;

public final class HeightFragment
  extends GuideFragment<FragmentHeightBinding>
{
  public static final int INDEX_CM = 0;
  public final String source;
  public int heightCm;
  /**
   * heightIn holds feet: its whole part selects the feet item, and its fractional part becomes the
   * inch item through convertFt2In.
   */
  public float heightIn;
  
  public HeightFragment()
  {
    this(null, 1, null);
  }
  
  public HeightFragment(String source)
  {
    this.source = source;
    heightCm = 170;
    heightIn = 5.6F;
  }
  
  // constructor used when the source argument is left at its default
  public HeightFragment(String source, int mask, DefaultConstructorMarker marker)
  {
    // This constructor sets source to the default "GUIDE", which turns on the click analytics event.
    this.source = "GUIDE";
    heightCm = 170;
    heightIn = 5.6F;
  }
  
  @Override
  public final void initListener()
  {
    // Each unit label gets its own debounced listener; the centimeter one sets unit 0 and the inch
    // one sets unit 1.
    View cmTv = getBinding().metricTv;
    cmTv.setOnClickListener(new CentimeterClickListener(cmTv, this));
    View ftTv = getBinding().imperialTv;
    ftTv.setOnClickListener(new InchClickListener(ftTv, this));
  }
  
  @Override
  public final int getLayoutId()
  {
    return R.layout.fragment_height;
  }
  
  @Override
  public final void initView()
  {
    showProgress = true;
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      // getBoolean returns false when the key is absent, so only an explicit true hides the unit
      // switch and narrows the spacer.
      Boolean hideUnit = arguments.getBoolean("HIDE_UNIT");
      boolean booleanValue = hideUnit;
      LinearLayout.LayoutParams params = null;
      if (!booleanValue) {
        hideUnit = null;
      }
      if (hideUnit != null)
      {
        hideUnit.booleanValue();
        getBinding().unitLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = getBinding().spacerView.getLayoutParams();
        if (layoutParams != null)
        {
          // The spacer weight changes only when its params are LinearLayout params; any other type
          // is left alone.
          if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams)layoutParams;
          }
          if (params != null) {
            params.weight = 0.4F;
          }
        }
      }
    }
    WheelView heightWheel = getBinding().heightWheel;
    FontProvider fontManager = FontProvider.INSTANCE;
    FontStyle bold = FontStyle.BOLD;
    heightWheel.setTypeface(fontManager.getTypeface(bold));
    WheelView selectWheel = getBinding().heightWheel;
    FontStyle semibold = FontStyle.SEMIBOLD;
    selectWheel.setSelectTypeface(fontManager.getTypeface(semibold));
    getBinding().heightWheel.setOnWheelChangedListener(new WheelChangeListener(this, 5));
    getBinding().decimalWheel.setTypeface(fontManager.getTypeface(bold));
    getBinding().decimalWheel.setSelectTypeface(fontManager.getTypeface(semibold));
    getBinding().decimalWheel.setOnWheelChangedListener(new HeightWheelListener(this));
    UserUtils userUtils = UserUtils.INSTANCE;
    Integer userHeightCm = userUtils.getUser().getHeightCm();
    // Stored values are used when present; 170 cm and 5.6 are the fallbacks. The unit also comes
    // from the user before the wheels are built.
    heightCm = userHeightCm != null ? userHeightCm.intValue() : 170;
    Float userHeightIn = userUtils.getUser().getHeightIn();
    heightIn = userHeightIn != null ? userHeightIn.floatValue() : 5.6F;
    getBinding().setHeight(userUtils.getUser().getUnit());
    refreshHeightPicker();
  }
  
  @Override
  public final void saveSelection()
  {
    // Only the GUIDE source logs the click event; the user is saved in either case.
    if (TextUtils.equals(source, "GUIDE")) {
      super.trackEvent("Guide_Height_Btn_Click");
    }
    User user = UserUtils.INSTANCE.getUser();
    // heightCm and heightIn are saved as they stand, without calling readPickedHeight, so the
    // fields must already match the wheels.
    user.setUnit(getBinding().getHeight());
    user.setHeightCm(heightCm);
    user.setHeightIn(heightIn);
    UserUtilsKt.update(user);
  }
  
  public final void readPickedHeight()
  {
    // In centimeter mode the decimal wheel item is the height itself, e.g. "170" gives heightCm
    // 170 and heightIn from convertCm2Ft. A null item falls back to 170, and parseInt throws on an
    // item that is not a plain integer.
    if (getBinding().getHeight() == 0)
    {
      CharSequence currentItem = getBinding().decimalWheel.getCurrentItem();
      String str;
      int cm;
      if (currentItem != null && (str = currentItem.toString()) != null) {
        cm = Integer.parseInt(str);
      } else {
        cm = 170;
      }
      heightCm = cm;
      heightIn = ProfileUtils.INSTANCE.convertCm2Ft(cm);
    }
    else
    {
      // In feet mode the feet and inch items are parsed separately and combined by formatFt. A
      // null result falls back to 5.6, and heightCm is always derived from heightIn.
      ProfileUtils profileUtils = ProfileUtils.INSTANCE;
      CharSequence feetItem = getBinding().heightWheel.getCurrentItem();
      Integer inches = null;
      String str;
      Integer feet;
      if (feetItem != null && (str = feetItem.toString()) != null) {
        feet = Integer.parseInt(str);
      } else {
        feet = null;
      }
      CharSequence inchItem = getBinding().decimalWheel.getCurrentItem();
      if (inchItem != null)
      {
        String inchStr = inchItem.toString();
        if (inchStr != null) {
          inches = Integer.parseInt(inchStr);
        }
      }
      Float formatted = profileUtils.formatFt(feet, inches);
      float ft;
      if (formatted != null) {
        ft = formatted;
      } else {
        ft = 5.6F;
      }
      heightIn = ft;
      heightCm = profileUtils.convertFt2Cm(ft);
    }
  }
  
  public final void refreshHeightPicker()
  {
    if (getBinding().getHeight() == 0)
    {
      getBinding().heightWheel.reset();
      getBinding().decimalWheel.reset();
      getBinding().decimalWheel.setEntries(getViewModel().getHeightOptions(0));
      // The cm wheel is positioned by matching the text of heightCm, e.g. "170", against its
      // entries.
      getBinding().decimalWheel.setCurrentItem(String.valueOf(heightCm));
    }
    else
    {
      getBinding().heightWheel.reset();
      getBinding().decimalWheel.reset();
      getBinding().heightWheel.setEntries(getViewModel().getHeightOptions(1));
      // The inch entries depend on the feet value, e.g. 5.6 selects "5" and loads
      // getInchOptions(5).
      getBinding().heightWheel.setCurrentItem(String.valueOf((int)heightIn));
      getBinding().decimalWheel.setEntries(getViewModel().getInchOptions((int)heightIn));
      // The inch wheel wraps around only when it has more than two entries.
      getBinding().decimalWheel.setCyclic(getBinding().decimalWheel.getCount() > 2);
      getBinding().decimalWheel.setCurrentItem(String.valueOf(ProfileUtils.INSTANCE.convertFt2In(AppUtils.getDecimalPart(heightIn))));
    }
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(getBinding().wheelLayout);
    // In ConstraintSet, 1 and 2 are LEFT and RIGHT, and 0 is PARENT_ID. Both side links of
    // decimal_wv are cleared so that each unit can attach them again.
    constraintSet.clear(R.id.decimal_wv, 1);
    constraintSet.clear(R.id.decimal_wv, 2);
    if (getBinding().getHeight() == 0)
    {
      getBinding().unitTv.setText(R.string.cm);
      TextView metricTv = getBinding().metricTv;
      FontProvider fontManager = FontProvider.INSTANCE;
      metricTv.setTypeface(fontManager.getTypeface(FontStyle.SEMIBOLD));
      getBinding().imperialTv.setTypeface(fontManager.getTypeface(FontStyle.REGULAR));
      getBinding().metricTv.setSelected(true);
      getBinding().imperialTv.setSelected(false);
      // In cm mode the decimal wheel is centered between the parent's left and right edges.
      constraintSet.connect(R.id.decimal_wv, 1, 0, 1);
      constraintSet.connect(R.id.decimal_wv, 2, 0, 2);
    }
    else
    {
      getBinding().unitTv.setText(R.string.in);
      TextView imperialTv = getBinding().imperialTv;
      FontProvider fontManager = FontProvider.INSTANCE;
      imperialTv.setTypeface(fontManager.getTypeface(FontStyle.SEMIBOLD));
      getBinding().metricTv.setTypeface(fontManager.getTypeface(FontStyle.REGULAR));
      getBinding().imperialTv.setSelected(true);
      getBinding().metricTv.setSelected(false);
      // In feet mode its left edge attaches to the right edge of ft_tv, and its right side stays
      // free.
      constraintSet.connect(R.id.decimal_wv, 1, R.id.ft_tv, 2);
    }
    constraintSet.applyTo(getBinding().wheelLayout);
  }
}
