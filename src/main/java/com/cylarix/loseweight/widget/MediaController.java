/*
 * Shows and hides a popup of playback controls anchored to this view, and keeps it in step with
 * the current workout action and player. A main-thread handler holds at most one pending hide: a
 * positive delay replaces it, and a zero delay dismisses the popup at once and clears the handler.
 * The enabled state of the previous and next buttons and the speed label come from
 * WorkoutManager's action list and player speed. A player passed to setMediaPlayer is stored on
 * the popup and given a PlayerListener for that same popup, so player state changes reach the
 * controls.
 */
package com.cylarix.loseweight.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylarix.loseweight.databinding.PopupMediaControllerBinding;
import com.cylarix.loseweight.entity.response.ActionBean;

import java.util.List;

import app.player.MediaPopup;
import controller.PlayerListener;

import media.player.PlayerFactory;

import app.workout2.WorkoutManager;

/**
 * 视频播放控制条
 */
public final class MediaController extends View {
    public static final int DEFAULT_VALUE = 0;

    public final MediaPopup popup;

    /**
     * Calling setEnableController(false) also dismisses the popup at once.
     */
    public boolean enableController;

    /**
     * Bound to the main looper, so delayed hides run on the UI thread. Its queue holds only hide
     * callbacks, which lets cancelHide drop all of them with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MediaController(@NonNull Context context) {
        this(context, null);
    }

    public MediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public MediaController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.popup = new MediaPopup(this, context);
    }

    public final void autoHide() {
        hide(3000);
    }

    public final void cancelHide() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A positive delay cancels any earlier pending hide and schedules hide(0); for example,
     * autoHide waits 3000 ms. A zero or negative delay dismisses the popup now and clears anything
     * still queued.
     */
    public final void hide(int delay) {
        if (delay > 0) {
            cancelHide();
            handler.postDelayed(() -> hide(0), delay);
        } else {
            popup.dismiss();
            cancelHide();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses the popup and removes pending callbacks, so no delayed hide runs after the
        // view has left its window.
        hide(0);
    }

    public final void setCurrentItem(int position) {
        MediaPopup popup = this.popup;
        List<ActionBean> actions = WorkoutManager.getInstance().getActions();
        int count = actions != null ? actions.size() : 0;
        // 第一个动作不能后退，最后一个动作不能前进
        ((PopupMediaControllerBinding) popup.binding).previousIv.setEnabled(position > 0);
        ((PopupMediaControllerBinding) popup.binding).previousIv.setAlpha(position > 0 ? 1.0F : 0.3F);
        View nextButton = ((PopupMediaControllerBinding) popup.binding).nextIv;
        // With 5 actions, lastIndex is 4, so next is disabled only at position 4. With a null or
        // empty list, lastIndex is -1, so next is disabled for every non-negative position.
        int lastIndex = count - 1;
        nextButton.setEnabled(position < lastIndex);
        ((PopupMediaControllerBinding) popup.binding).nextIv.setAlpha(position < lastIndex ? 1.0F : 0.3F);
    }

    /**
     * Brings the controls up to date for the action at position: previous and next, the current
     * speed, and the popup's window while it shows.
     */
    public final void update(int position) {
        setCurrentItem(position);
        ((PopupMediaControllerBinding) popup.binding).speedTv.setText(WorkoutManager.getInstance().getPlayerSpeed() + "x");
        if (popup.isShowing()) {
            popup.update();
        }
    }

    public final void setEnableController(boolean enable) {
        this.enableController = enable;
        if (!enable) {
            hide(0);
        }
    }

    public final void setMediaPlayer(@Nullable PlayerFactory mediaPlayer) {
        MediaPopup popup = this.popup;
        popup.mediaPlayer = mediaPlayer;
        if (mediaPlayer != null) {
            // A null player is stored on the popup and no callback is registered.
            mediaPlayer.setStateCallback(new PlayerListener(popup));
        }
    }

}
