package com.cylarix.loseweight.ui.report.adapter;

import app.pair.i_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.reminder.ReminderScheduler2;

import b6.s_2;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemWorkoutRemindBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one row per weekday number, highlighted when that day is saved for workout reminders.
 */
public final class WorkoutRemindAdapter extends BaseBindingAdapter {
    public final Map<Integer, String> dayLabels;
    public boolean remindEnabled;
    /**
     * Used as a set: each day is stored as both key and value.
     */
    public final HashMap<Integer, Integer> selectedDays;

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, ViewDataBinding viewDataBinding, Object obj) {
        ItemWorkoutRemindBinding itemWorkoutRemindBinding = (ItemWorkoutRemindBinding) viewDataBinding;
        Integer num = (Integer) obj;
        m6.i_2.j(bindingViewHolder, "holder");
        m6.i_2.j(itemWorkoutRemindBinding, "binding");
        if (num != null) {
            int intValue = num.intValue();
            // A saved day is shown unselected while reminders are off, so switching them off greys
            // every row without clearing the saved days.
            itemWorkoutRemindBinding.titleTv.setSelected(this.selectedDays.containsKey(Integer.valueOf(intValue)) && this.remindEnabled);
            // Only keys 1 to 7 have labels; any other number shows no text.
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
        // Labels repeat ("T", "S"), so a day must be identified by its key, never by its label.
        i_2[] pairArr = {new i_2(1, "S"), new i_2(2, "M"), new i_2(3, "T"), new i_2(4, "W"), new i_2(5, "T"), new i_2(6, "F"), new i_2(7, "S")};
        this.dayLabels = s_2.t1(pairArr);
        ReminderScheduler2 reminderScheduler2 = ReminderScheduler2.INSTANCE;
        boolean isEnabled = reminderScheduler2.isEnabled();
        this.remindEnabled = isEnabled;
        this.selectedDays = new HashMap<>();
        // Saved days are loaded only when reminders are on, so hasSelectedDays() starts false
        // while they are off.
        if (isEnabled) {
            Integer[] loadWorkoutDays = reminderScheduler2.loadWorkoutDays();
            if (loadWorkoutDays != null) {
                for (int i : loadWorkoutDays) {
                    this.selectedDays.put(Integer.valueOf(i), Integer.valueOf(i));
                }
            }
        }
    }
}
