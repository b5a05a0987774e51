/*
 * Lets the user pick an age from a wheel, opening it at the stored age. On save it writes the
 * chosen age back to the shared user record, then sends a click event and one age-bracket
 * analytics event. initView fills the wheel and must run before saveSelection reads its current
 * item.
 */
package com.cylarix.loseweight.ui.guide.fragment;

import app.referrer.FontProvider;
import app.referrer.FontStyle;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.FragmentAgeBinding;
import com.cylarix.loseweight.entity.model.User;
import com.cylarix.loseweight.utils.FirebaseUtils;
import com.cylarix.loseweight.utils.UserUtils;
import com.cylarix.loseweight.utils.UserUtilsKt;
import com.cylarix.loseweight.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AgeFragment extends GuideFragment<FragmentAgeBinding> {
    @Override
    public final void initView() {
        this.showProgress = true;
        getBinding().wheelView.setTypeface(
                FontProvider.INSTANCE.getTypeface(FontStyle.BOLD));
        getBinding().wheelView.setSelectTypeface(
                FontProvider.INSTANCE.getTypeface(FontStyle.SEMIBOLD));
        WheelView wheelView = getBinding().wheelView;
        Objects.requireNonNull(getViewModel());
        List<String> list = new ArrayList<>();
        // Entries run from 18 to 99 because the upper bound is exclusive, so 82 strings are added.
        for (int value = 18; value < 100; value++) {
            list.add(String.valueOf(value));
        }
        wheelView.setEntries(list);
        WheelView currentWheel = getBinding().wheelView;
        Integer age = UserUtils.INSTANCE.getUser().getAge();
        // With no stored age the wheel opens at 25, which is one of the entries.
        currentWheel.setCurrentItem(String.valueOf(age != null ? age.intValue() : 25));
    }

    @Override
    public final void saveSelection() {
        FirebaseUtils utils = FirebaseUtils.INSTANCE;
        utils.sendEvent(this.getHostContext(), "Guide_Age_Btn_Click");
        CharSequence selAge = this.getBinding().wheelView.getCurrentItem();
        // extract string and convert to Int
        String ageText;
        // Falls back to 25 when the wheel has no current item; every entry is a plain decimal
        // string, so parseInt gets digits.
        int age = selAge != null && (ageText = selAge.toString()) != null ? Integer.parseInt(ageText) : 25;
        User u = UserUtils.INSTANCE.getUser();
        u.setAge(age);

        UserUtilsKt.update(u);

        // Brackets are half-open: for example 31 fails 31 < 25, passes 25 <= 31 < 32 and logs the
        // 25_31 event. Every value from 52 up, and anything below 18, reaches the final branch.
        if (18 <= age && age < 25) {
            // 18-24
            utils.sendEvent(this.getHostContext(), "Guide_Age_18_24");
        } else if (25 <= age && age < 32) {
            utils.sendEvent(this.getHostContext(), "Guide_Age_25_31");
        } else if (32 <= age && age < 39) {
            utils.sendEvent(this.getHostContext(), "Guide_Age_32_38");
        } else if (39 <= age && age < 45) {
            utils.sendEvent(this.getHostContext(), "Guide_Age_39_44");
        } else if (45 <= age && age < 52) {
            utils.sendEvent(this.getHostContext(), "Guide_Age_45_51");
        } else {
            utils.sendEvent(this.getHostContext(), "Guide_Age_51up");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_age;
    }
}
