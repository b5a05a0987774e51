/*
 * Builds the media-controller popup. The constructor inflates the controller layout, makes the
 * window focusable and dismissible by an outside touch, and then stretches it to fill its parent.
 * On API 23 and later it fills speedLayout with one label per playback speed, marks the label
 * equal to the player's current speed, and routes taps to a shared SpeedSelector by index. On
 * older versions the speed label is hidden instead. Every control button then gets a listener
 * holding the popup, and update applies the changes.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cylarix.loseweight.R;
import com.cylarix.loseweight.databinding.PopupMediaControllerBinding;

import app.player.BgmClickListener;
import app.player.DismissListener;
import app.player.MediaPopup;
import app.player.NextClickListener;
import app.player.PauseClickListener;
import app.player.PreviousClickListener;
import app.player.RootClickListener;
import app.player.SettingClickListener;
import app.player.SpeedClickListener;
import app.player.SpeedItemClickListener;
import app.player.SpeedSelector;
import app.util.ViewUtils;
import app.workout2.WorkoutManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingPopup<T extends androidx.databinding.ViewDataBinding> extends PopupWindow {
    public Context context;
    public T binding;


    public BaseBindingPopup(Context context) {
        super(context);
        this.context = context;
        // The layout is fixed to popup_media_controller whatever T is, and binding is assigned
        // first because setContentView needs its root.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_media_controller, null, false);
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // The media controller popup is the only subclass; its setup runs here.
        MediaPopup popup = (MediaPopup) this;
        // These replace the WRAP_CONTENT size set above, so the popup covers its parent.
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        PopupMediaControllerBinding popupBinding = (PopupMediaControllerBinding) popup.binding;
        if (Build.VERSION.SDK_INT >= 23) {
            // Clearing first ensures the container holds exactly the five generated labels.
            popupBinding.speedLayout.removeAllViews();
            // speeds and speedNames are parallel arrays; the loop index given to each item's
            // listener lines up with both arrays that SpeedSelector receives.
            Float[] speeds = {0.5F, 0.75F, 1.0F, 1.25F, 1.5F};
            String[] speedNames = {"Slower", "Slow", "Normal", "Fast", "Faster"};
            float currentSpeed = WorkoutManager.getInstance().getPlayerSpeed();
            popupBinding.speedTv.setText(currentSpeed + "x");
            SpeedSelector speedSelector = new SpeedSelector(popup, speeds, speedNames);
            for (int index = 0; index < 5; index++) {
                float speed = speeds[index];
                TextView view = new TextView(popup.context);
                // A height of 0 with weight 1 gives each of the five labels an equal share of the
                // available height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
                params.weight = 1.0F;
                view.setLayoutParams(params);
                // States are matched in order: a selected label takes the first color, red, and
                // the empty state set matches anything else, giving white.
                int[][] states = {{android.R.attr.state_selected}, new int[0]};
                int[] colors = new int[2];
                Context viewContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                colors[0] = ContextCompat.getColor(viewContext, R.color.red_FF6698);
                viewContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                colors[1] = ContextCompat.getColor(viewContext, R.color.white);
                view.setTextColor(new ColorStateList(states, colors));
                // 17 is Gravity.CENTER.
                view.setGravity(17);
                view.setText(speed + "x");
                // This is exact float equality: a current speed of 1.0 selects the 1.0x label,
                // while a speed such as 1.1 leaves all five unselected.
                view.setSelected(speed == currentSpeed);
                view.setOnClickListener(new SpeedItemClickListener(view, speedSelector, index));
                popupBinding.speedLayout.addView(view);
            }
            // The dismiss listener is attached only on this branch, so older versions get none.
            popup.setOnDismissListener(new DismissListener(popup));
        } else {
            TextView speedTv = popupBinding.speedTv;
            Intrinsics.checkNotNullExpressionValue(speedTv, "mBinding.speedTv");
            ViewUtils.setVisible(speedTv, false);
        }
        View root = popup.binding.getRoot();
        root.setOnClickListener(new RootClickListener(root, popup));
        View nextBtn = popupBinding.nextIv;
        nextBtn.setOnClickListener(new NextClickListener(nextBtn, popup));
        View bgmBtn = popupBinding.bgmIv;
        bgmBtn.setOnClickListener(new BgmClickListener(bgmBtn, popup));
        View previousBtn = popupBinding.previousIv;
        previousBtn.setOnClickListener(new PreviousClickListener(previousBtn, popup));
        View settingBtn = popupBinding.settingIv;
        settingBtn.setOnClickListener(new SettingClickListener(settingBtn, popup));
        View pauseBtn = popupBinding.pauseIv;
        pauseBtn.setOnClickListener(new PauseClickListener(pauseBtn, popup));
        View speedView = popupBinding.speedTv;
        speedView.setOnClickListener(new SpeedClickListener(speedView, popup));

        // Pushes the changed size and flags to the window; PopupWindow.update has an effect only
        // while the popup is showing.
        update();
    }

}
