/*
 * Binds daily task rows in a list. Each DailyTaskModel fills an item_daily_task row with its name,
 * message, icon and completion state, and its task type decides which extra views show. Type 2
 * rows show a duration taken from a CourseBean body. Type 0 rows show a count layout and get an
 * ItemAttachStateListener built from this adapter and the row binding. The count layout's view tag
 * holds that listener so a recycled row can drop it before it is bound again.
 */
package com.cylarix.loseweight.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.core.adapter.BaseBindingAdapter;
import com.cylarix.loseweight.core.adapter.BindingViewHolder;
import com.cylarix.loseweight.databinding.ItemDailyTaskBinding;
import com.cylarix.loseweight.entity.model.DailyTaskModel;
import com.cylarix.loseweight.entity.response.CourseBean;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import w4.ItemAttachStateListener;

import app.util.ViewUtils;

public final class DailyTaskAdapter extends BaseBindingAdapter<DailyTaskModel, ItemDailyTaskBinding> {
    public Job dispatcher;
    public CoroutineScope scope;

    /**
     * The caller's scope is stored, and a null scope throws at once through the Kotlin null check.
     */
    public DailyTaskAdapter(Context context, CoroutineScope scope) {
        super(context);
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    @Override // com.cylarix.loseweight.core.adapter.BaseBindingAdapter
    public int getLayoutId() {
        return R.layout.item_daily_task;
    }

    @Override // com.cylarix.loseweight.core.adapter.BaseBindingAdapter
    public void bindItem(BindingViewHolder<ItemDailyTaskBinding> bindingViewHolder, ItemDailyTaskBinding viewDataBinding, DailyTaskModel obj) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        ItemDailyTaskBinding itemDailyTaskBinding2 = (ItemDailyTaskBinding) viewDataBinding;
        DailyTaskModel dailyTaskModel = (DailyTaskModel) obj;
        // A null item binds nothing, so the row keeps whatever it showed before.
        if (dailyTaskModel != null) {
            itemDailyTaskBinding2.completeView.setSelected(dailyTaskModel.getComplete());
            itemDailyTaskBinding2.nameTv.setText(dailyTaskModel.getName());
            itemDailyTaskBinding2.messageTv.setText(dailyTaskModel.getMessage());
            itemDailyTaskBinding2.iconIv.setImageResource(dailyTaskModel.getIcon());
            TextView textView = itemDailyTaskBinding2.messageTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.messageTv");
            // The message line is hidden when the text is null or empty.
            ViewUtils.setVisible(textView, !TextUtils.isEmpty(dailyTaskModel.getMessage()));
            TextView textView2 = itemDailyTaskBinding2.timeTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.timeTv");
            // Only type 2 shows the duration and only type 0 shows the counter; any other type
            // hides both.
            ViewUtils.setVisible(textView2, dailyTaskModel.getTask() == 2);
            LinearLayout linearLayout = itemDailyTaskBinding2.countLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.countLayout");
            ViewUtils.setVisible(linearLayout, dailyTaskModel.getTask() == 0);
            Object body = dailyTaskModel.getBody();
            // Any body that isn't a CourseBean becomes null, and then the duration text is left
            // untouched.
            if (!(body instanceof CourseBean)) {
                body = null;
            }
            CourseBean courseBean = (CourseBean) body;
            // Adding 30 before the integer divide rounds half up: 89 s gives 119 / 60 = 1 min, and
            // 90 s gives 120 / 60 = 2 min.
            if (courseBean != null) {
                // seconds rounded to whole minutes
                itemDailyTaskBinding2.timeTv.setText(((courseBean.getTimes() + ((long) 30)) / 60) + this.context.getString(R.string.min));
            }
            // Without removing the listener stored in the tag, a recycled row would gain one more
            // listener on every bind, including rows now bound to a task that isn't a counter.
            Object oldListener = itemDailyTaskBinding2.countLayout.getTag();
            if (oldListener instanceof ItemAttachStateListener) {
                itemDailyTaskBinding2.countLayout.removeOnAttachStateChangeListener((ItemAttachStateListener) oldListener);
                itemDailyTaskBinding2.countLayout.setTag(null);
            }
            // The new listener is stored in the tag so the next bind of this row can find and
            // remove it.
            if (dailyTaskModel.getTask() == 0) {
                ItemAttachStateListener attachListener = new ItemAttachStateListener(this, itemDailyTaskBinding2);
                itemDailyTaskBinding2.countLayout.addOnAttachStateChangeListener(attachListener);
                itemDailyTaskBinding2.countLayout.setTag(attachListener);
            }
        }
    }
}
