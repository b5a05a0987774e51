/*
 * The app's video view (the tree names ijkplayer behind it, which is not served and is native code):
 * it plays through android.media.MediaPlayer. A video prepared while start() is pending starts at
 * once; a path that cannot be opened reports an error through the error listener.
 */
package com.cylarix.loseweight.work.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class IjkVideoView extends SurfaceView implements SurfaceHolder.Callback {
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * This is true only between the player's prepared callback and the next release or
     * setVideoPath. Every playback call checks it, because MediaPlayer does not accept start,
     * pause, seek or position queries before it is prepared.
     */
    private boolean prepared;
    /**
     * Holds the latest start or pause request, so a start made while preparation is still running
     * is carried out in the prepared callback.
     */
    private boolean startWhenPrepared;
    /**
     * Stored apart from the player, so a speed chosen while paused or before preparation is
     * applied when playback starts.
     */
    private float playbackSpeed = 1.0f;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setVideoPath(String path) {
        // Each path gets a new player. Releasing the old one also clears any pending start, so a
        // start() for the new video has to come after this call.
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // The caller's listeners are read from the fields when each event fires, so listeners set
        // before or after setVideoPath are both used.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenPrepared) start();
            if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
        });
        // With no error listener this returns false, which MediaPlayer treats as unhandled and
        // follows with a completion callback.
        player.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(mp, what, extra));
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(mp, what, extra));
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        });
        try {
            player.setDataSource(path);
            // surfaceHolder is still null if the surface is not created yet; surfaceCreated
            // attaches it to the player later.
            player.setDisplay(surfaceHolder);
            player.prepareAsync();
        } catch (Exception e) {
            // After this the player stays unprepared, so playback calls on this view do nothing
            // until the next setVideoPath.
            if (onErrorListener != null) onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void start() {
        startWhenPrepared = true;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // The speed is applied again after starting, because setPlaybackSpeed only reaches the
            // player while isPlaying is true.
            setPlaybackSpeed(playbackSpeed);
        }
    }

    public void pause() {
        // Clearing the pending start keeps a pause made during preparation from being undone by
        // the prepared callback.
        startWhenPrepared = false;
        if (prepared && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void seekTo(int position) {
        if (prepared) mediaPlayer.seekTo(position);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // Returns -1 while unprepared, to mark the length as not known yet, whereas
        // getCurrentPosition returns 0 in that state.
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
        if (isPlaying()) {
            // setPlaybackParams can throw, for example for a speed the player does not accept. The
            // stored speed is kept either way.
            try {
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void release() {
        // Both flags are cleared, so calls after release see an unprepared view and a later
        // prepared callback starts nothing.
        prepared = false;
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is kept so that a player created later in setVideoPath can be given it.
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface is destroyed, and the next surfaceCreated
        // attaches the new one.
        surfaceHolder = null;
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
