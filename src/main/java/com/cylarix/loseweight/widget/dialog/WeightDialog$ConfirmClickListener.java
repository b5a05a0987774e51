/*
 * Turns the two wheel selections into one weight, expressed in both kilograms and pounds, and
 * passes the pair to the dialog's onWeightSelected callback. A tap counts only if more than 800 ms
 * have passed since the last click recorded for the same view. The dialog's weightUnit decides
 * which unit the wheels hold. The other unit is derived from it through ProfileUtils, so both
 * values always describe the same selection.
 */
package com.cylarix.loseweight.widget.dialog;

import android.view.View;

import com.cylarix.loseweight.utils.ProfileUtils;

import kotlin.jvm.functions.Function2;

import app.util.AppUtils;

public final class WeightDialog$ConfirmClickListener implements View.OnClickListener {
    public final View closeView;
    public final WeightDialog this$0;


    public WeightDialog$ConfirmClickListener(View view, WeightDialog weightDialog) {
        this.closeView = view;
        this.this$0 = weightDialog;
    }


    @Override
    public final void onClick(View view) {
        float newKg;
        float newLb;
        Float combineWeight = null;
        View view2 = this.closeView;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - AppUtils.getLastClickTime(view2) > 800) {
            AppUtils.setLastClickTime(view2, currentTimeMillis);
            WeightDialog weightDialog = this.this$0;
            // Unit 0 means the wheels hold kilograms. The value 75 kg is used when the
            // whole-number wheel or the join yields nothing.
            if (weightDialog.weightUnit == 0) {
                CharSequence currentItem = weightDialog.getBinding().decimalWheel.getCurrentItem();
                String obj = currentItem != null ? currentItem.toString() : null;
                if (obj != null) {
                    // Integer.parseInt throws NumberFormatException if the wheel entry is not a
                    // plain integer string.
                    int whole = Integer.parseInt(obj);
                    CharSequence currentItem2 = WeightDialog.access$getBinding(this.this$0).numberWheel.getCurrentItem();
                    String obj2 = currentItem2 != null ? currentItem2.toString() : null;
                    if (obj2 != null) {
                        // The tenths wheel entry is divided by 10, so an entry of 5 reaches
                        // joinDecimal as 0.5f together with the whole part.
                        combineWeight = AppUtils.joinDecimal(Integer.parseInt(obj2) / 10.0f, whole);
                    }
                    newKg = combineWeight != null ? combineWeight : 75.0f;
                } else {
                    newKg = 75.0f;
                }
                newLb = ProfileUtils.INSTANCE.convertKg2Lb(newKg);
            } else {
                // Any unit other than 0 means the wheels hold pounds, with 165.3 lb as the
                // fallback.
                CharSequence currentItem3 = weightDialog.getBinding().decimalWheel.getCurrentItem();
                String obj3 = currentItem3 != null ? currentItem3.toString() : null;
                if (obj3 != null) {
                    int whole = Integer.parseInt(obj3);
                    CharSequence currentItem4 = WeightDialog.access$getBinding(this.this$0).numberWheel.getCurrentItem();
                    String obj4 = currentItem4 != null ? currentItem4.toString() : null;
                    if (obj4 != null) {
                        combineWeight = AppUtils.joinDecimal(Integer.parseInt(obj4) / 10.0f, whole);
                    }
                    newLb = combineWeight != null ? combineWeight : 165.3f;
                } else {
                    newLb = 165.3f;
                }
                newKg = ProfileUtils.INSTANCE.convertLb2Kg(newLb);
            }
            // The dialog is dismissed before the callback runs. The callback receives kilograms
            // first, then pounds, and is skipped when no caller has set it.
            this.this$0.dismiss();
            Function2 onWeightSelected = this.this$0.onWeightSelected;
            if (onWeightSelected != null) {
                onWeightSelected.invoke(newKg, newLb);
            }
        }
    }

}
