/*
 * Holds direct references to the equipment row's icon and name views. The zero passed to the base
 * constructor declares that no observable fields are watched.
 */
package com.cylarix.loseweight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView equipmentIcon;
  @NonNull
  public final TextView equipmentName;

  public ItemEquipmentBinding(Object _bindingComponent, View _root, ImageView equipmentIcon,
      TextView equipmentName) {
    super(_bindingComponent, _root, 0);
    this.equipmentIcon = equipmentIcon;
    this.equipmentName = equipmentName;
  }
}
