/*
 * Shows one label per weekday item, numbered 1 to 7, and highlights the days saved as workout
 * reminder days. The enabled flag and the saved days are read from ReminderScheduler2 once, in the
 * constructor, so later changes there are not seen until a new adapter is built. Callers can
 * change remindEnabled and selectedDays directly before rebinding.
 */
package com.cylarix.loseweight.ui.report.adapter;

import android.content.Context;

import app.reminder.ReminderScheduler2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemWorkoutRemindBinding;

import java.util.HashMap;
import java.util.Map;

public final class WorkoutRemindAdapter extends BaseBindingAdapter<Integer, ItemWorkoutRemindBinding> {
    /**
     * Maps a day number to a one-letter label; 1 and 7 both map to "S", and 3 and 5 both map to
     * "T", so only the number identifies a day.
     */
    public final Map<Integer, String> dayLabels;
    public boolean remindEnabled;
    /**
     * Used as a set: each day is stored as a key with itself as the value, and only key presence
     * is checked.
     */
    public final HashMap<Integer, Integer> selectedDays;

    @Override
    public final void bindItem(BindingViewHolder<ItemWorkoutRemindBinding> bindingViewHolder, ItemWorkoutRemindBinding viewDataBinding, Integer obj) {
        ItemWorkoutRemindBinding itemWorkoutRemindBinding = (ItemWorkoutRemindBinding) viewDataBinding;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(itemWorkoutRemindBinding, "binding");
        // A null item leaves the row's previous text and selection as they were.
        if (num != null) {
            int intValue = num.intValue();
            // A day is highlighted only while reminders are enabled; for example, with saved days
            // 2 and 4, only the M and W rows are selected.
            itemWorkoutRemindBinding.titleTv.setSelected(this.selectedDays.containsKey(Integer.valueOf(intValue)) && this.remindEnabled);
            itemWorkoutRemindBinding.titleTv.setText(this.dayLabels.get(Integer.valueOf(intValue)));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_workout_remind;
    }

    public final boolean hasSelectedDays() {
        return !this.selectedDays.isEmpty();
    }

    public WorkoutRemindAdapter(Context context) {
        super(context);
        Pair[] pairArr = {new Pair(1, "S"), new Pair(2, "M"), new Pair(3, "T"), new Pair(4, "W"), new Pair(5, "T"), new Pair(6, "F"), new Pair(7, "S")};
        this.dayLabels = MapsKt.mapOf(pairArr);
        ReminderScheduler2 reminderScheduler2 = ReminderScheduler2.INSTANCE;
        boolean isEnabled = reminderScheduler2.isEnabled();
        this.remindEnabled = isEnabled;
        this.selectedDays = new HashMap<>();
        // While reminders are disabled the set stays empty, so hasSelectedDays returns false even
        // if days were saved.
        if (isEnabled) {
            Integer[] loadWorkoutDays = reminderScheduler2.loadWorkoutDays();
            if (loadWorkoutDays != null) {
                // Each loaded element is unboxed here, so the array must hold no null entries.
                for (int i : loadWorkoutDays) {
                    this.selectedDays.put(Integer.valueOf(i), Integer.valueOf(i));
                }
            }
        }
    }
}
