/*
 * Gives the body-type question's code a typed field for each of five option layouts, their five
 * labels and a title, plus a bindable int. The constructor stores the views, and its parameters
 * follow the fields' declaration order. getBodyType returns whatever mBodyType last held.
 * setBodyType is abstract, so what setting the type does is defined in the Impl subclass.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the body-type options. bodyType picks the selected option.
 */
public abstract class FragmentBodyTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hourglassLayout;

  @NonNull
  public final TextView hourglassTv;

  @NonNull
  public final LinearLayout invertedTriangleLayout;

  @NonNull
  public final TextView invertedTriangleTv;

  @NonNull
  public final LinearLayout rectangleLayout;

  @NonNull
  public final TextView rectangleTv;

  @NonNull
  public final LinearLayout roundLayout;

  @NonNull
  public final TextView roundTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout triangleLayout;

  @NonNull
  public final TextView triangleTv;

  /**
   * Protected and not final so the Impl subclass can write it; it holds Java's default 0 before
   * any write.
   */
  @Bindable
  protected int mBodyType;

  public FragmentBodyTypeBinding(Object _bindingComponent, View _root,
      LinearLayout hourglassLayout,
      TextView hourglassTv,
      LinearLayout invertedTriangleLayout,
      TextView invertedTriangleTv,
      LinearLayout rectangleLayout,
      TextView rectangleTv,
      LinearLayout roundLayout,
      TextView roundTv,
      TextView titleTv,
      LinearLayout triangleLayout,
      TextView triangleTv) {
    // Passes 0 local fields because mBodyType is a plain int, not an observable, so nothing here
    // is watched.
    super(_bindingComponent, _root, 0);
    this.hourglassLayout = hourglassLayout;
    this.hourglassTv = hourglassTv;
    this.invertedTriangleLayout = invertedTriangleLayout;
    this.invertedTriangleTv = invertedTriangleTv;
    this.rectangleLayout = rectangleLayout;
    this.rectangleTv = rectangleTv;
    this.roundLayout = roundLayout;
    this.roundTv = roundTv;
    this.titleTv = titleTv;
    this.triangleLayout = triangleLayout;
    this.triangleTv = triangleTv;
  }

  public int getBodyType() {
    return mBodyType;
  }

  /**
   * Callers change the selection through this method rather than through the field.
   */
  public abstract void setBodyType(int bodyType);
}
