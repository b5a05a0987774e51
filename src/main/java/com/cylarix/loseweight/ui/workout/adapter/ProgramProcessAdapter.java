/*
 * Draws one step of a day-by-day program progress strip. Each item is a day number, and
 * currentProcess marks how far the user has reached. Days up to currentProcess count as completed
 * and show a tick icon instead of the number, while days 7, 14 and 21 show a week badge that stays
 * greyed until reached. The connector line after each step is coloured by completion, shortened
 * before a badge day and hidden after the last item. Line width and margin come from adapter
 * position rather than the day value, so items must be days 1, 2, 3 and so on in order.
 */
package com.cylarix.loseweight.ui.workout.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemProgramProcessBinding;

import app.coroutine2.ResourceUtils;

import app.util.AppUtils;
import app.util.ViewUtils;

public final class ProgramProcessAdapter extends BaseBindingAdapter<Integer, ItemProgramProcessBinding> {
    /**
     * The latest day reached, starting at 1; items pick up a new value only when they are bound
     * again.
     */
    public Integer currentProcess;

    public ProgramProcessAdapter(Context context) {
        super(context);
        this.currentProcess = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_program_process;
    }

    @Override
    public void bindItem(BindingViewHolder<ItemProgramProcessBinding> bindingViewHolder, ItemProgramProcessBinding viewDataBinding, Integer item) {
        ItemProgramProcessBinding itemProgramProcessBinding = (ItemProgramProcessBinding) viewDataBinding;
        Integer day = (Integer) item;
        ViewGroup.MarginLayoutParams marginParams;
        boolean completed = false;
        itemProgramProcessBinding.stepText.setText(day != null ? day.toString() : null);
        // A null day or null currentProcess counts as not completed; with currentProcess 5, days 1
        // to 5 are completed.
        if (day != null && this.currentProcess != null && day.intValue() <= this.currentProcess.intValue()) {
            completed = true;
        }
        ImageView imageView = itemProgramProcessBinding.stepIcon;
        // Badge days 7, 14 and 21 hide both the tick and the number, so only statusIcon shows for
        // them.
        ViewUtils.setVisible(imageView, completed && (day == null || day.intValue() != 7) && ((day == null || day.intValue() != 14) && (day == null || day.intValue() != 21)));
        TextView textView = itemProgramProcessBinding.stepText;
        ViewUtils.setVisible(textView, !completed && (day == null || day.intValue() != 7) && (day == null || day.intValue() != 14) && (day == null || day.intValue() != 21));
        // Only the day equal to currentProcess gets ic_done; earlier completed days show
        // ic_done_disable.
        itemProgramProcessBinding.stepIcon.setImageResource((day != null && day.equals(this.currentProcess)) ? R.drawable.ic_done : R.drawable.ic_done_disable);
        // A completed step gets a white line; otherwise the line uses a fixed color constant.
        itemProgramProcessBinding.stepLine.setBackgroundColor(completed ? ResourceUtils.getWhiteColor(this.context) : 1308622847);
        LinearLayout linearLayout = itemProgramProcessBinding.stepLayout;
        // Hides the trailing layout, connector included, for the last item, since no step follows
        // it.
        ViewUtils.setVisible(linearLayout, bindingViewHolder.getAdapterPosition() != getItemCount() - 1);
        ViewGroup.LayoutParams layoutParams = itemProgramProcessBinding.stepLine.getLayoutParams();
        if (layoutParams != null) {
            // position is the 1-based day for this row. For example, adapter position 5 gives
            // position 6 and nextPosition 7, so that line is narrowed to 33dp before the badge.
            // Every other line uses -1, which is MATCH_PARENT.
            int position = bindingViewHolder.getAdapterPosition() + 1;
            int nextPosition = position + 1;
            if (nextPosition == 7 || nextPosition == 14 || nextPosition == 21) {
                layoutParams.width = AppUtils.dp2px(33);
            } else {
                layoutParams.width = -1;
            }
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginParams = null;
            }
            if (marginParams != null) {
                // The line leaving a badge day starts flush with no left margin, while every other
                // line is inset by 5dp.
                if (position == 7 || position == 14 || position == 21) {
                    marginParams.leftMargin = 0;
                } else {
                    marginParams.leftMargin = AppUtils.dp2px(5);
                }
            }
            // The params were changed in place, so setting them again makes the view lay out with
            // the new width and margin.
            itemProgramProcessBinding.stepLine.setLayoutParams(layoutParams);
        }
        if (day != null && day.intValue() == 7) {
            ImageView statusIcon = itemProgramProcessBinding.statusIcon;
            Integer current = this.currentProcess;
            // The badge stays in its disabled form while currentProcess is null or below the badge
            // day, so currentProcess 7 already shows the normal one-week badge.
            statusIcon.setImageResource((current == null || current.intValue() < day.intValue()) ? R.drawable.ic_1week_disable : R.drawable.ic_1week_normal);
        } else if (day != null && day.intValue() == 14) {
            ImageView statusIcon = itemProgramProcessBinding.statusIcon;
            Integer current = this.currentProcess;
            statusIcon.setImageResource((current == null || current.intValue() < day.intValue()) ? R.drawable.ic_2weeks_disable : R.drawable.ic_2weeks_normal);
        } else if (day != null && day.intValue() == 21) {
            ImageView statusIcon = itemProgramProcessBinding.statusIcon;
            Integer current = this.currentProcess;
            statusIcon.setImageResource((current == null || current.intValue() < day.intValue()) ? R.drawable.ic_3weeks_disable : R.drawable.ic_3weeks_normal);
        } else {
            // Clears the badge on ordinary days, so a holder bound earlier to a badge day does not
            // keep showing the badge.
            itemProgramProcessBinding.statusIcon.setImageDrawable(null);
        }
    }
}
