/*
 * Keeps final references to a media controller popup's icons, a speed container and its speed text
 * label. The constructor sets each one once for a concrete subclass.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupMediaControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgmIv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView pauseIv;

  @NonNull
  public final ImageView previousIv;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ImageView settingIv;

  /**
   * The parameter order differs from the fields: settingIv comes second, and previous, pause and
   * next follow in reverse declaration order.
   */
  public PopupMediaControllerBinding(Object _bindingComponent, View _root, ImageView bgmIv,
      ImageView settingIv, ImageView nextIv, ImageView pauseIv, ImageView previousIv,
      LinearLayout speedLayout, TextView speedTv) {
    super(_bindingComponent, _root, 0);
    this.bgmIv = bgmIv;
    this.settingIv = settingIv;
    this.nextIv = nextIv;
    this.pauseIv = pauseIv;
    this.previousIv = previousIv;
    this.speedLayout = speedLayout;
    this.speedTv = speedTv;
  }
}
