/*
 * Plays a path through an IjkVideoView that it creates and owns, forwarding the view's events to
 * the shared callbacks through listener holders set in the constructor. Unlike the
 * MediaPlayer-based player, choosing a source doesn't release anything or clear callbacks; it only
 * resets isPrepared and hands the path to the view. Stored speed is pushed to the view on start,
 * and the view is what getView returns for embedding.
 */
package media.player;

import android.content.Context;
import android.view.View;

import com.cylarix.loseweight.work.widget.IjkVideoView;

import callbacks.CompletionListener;
import callbacks.CompletionListenerHolder;
import callbacks.ErrorListenerHolder;
import callbacks.PreparedListenerHolder;

public final class IjkVideoPlayer extends AbstractVideoPlayer {
    public IjkVideoView videoView;

    public IjkVideoPlayer(Context context) {
        videoView = new IjkVideoView(context);

        videoView.setOnPreparedListener(new PreparedListenerHolder(this, 10));

        videoView.setOnErrorListener(new ErrorListenerHolder(this, 7));

        // The info listener is a CompletionListener instance, as wired here.
        videoView.setOnInfoListener(new CompletionListener(this));

        videoView.setOnCompletionListener(new CompletionListenerHolder(this, 9));
    }

    @Override
    public final void setDataSource(String url) {
        // Cleared first so start is ignored until the view's new source is prepared again.
        isPrepared = false;
        dataSource = url;
        videoView.setVideoPath(url);
    }

    @Override
    public final long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public final long getDuration() {
        return (long) videoView.getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * Looping is not passed to the view, so this setting has no effect here.
     */
    @Override
    public final void setLooping(boolean looping) {
    }

    @Override
    public final void seekToStart() {
        try {
            long duration = getDuration();
            // A negative duration skips both the seek and the progress report.
            if (0 <= duration) {
                videoView.seekTo(0);

                if (onProgress != null) {
                    onProgress.onProgress(this, 0L, duration);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void pause() {
        // Removing pending messages ends the progress chain.
        progressHandler.removeCallbacksAndMessages(null);
        videoView.pause();
        if (onStateChange != null) {
            onStateChange.onStateChanged(this, PlayerFactory.PlayerState.PAUSE);
        }
    }

    @Override
    public final void start() {
        if (isPrepared && !isPlaying()) {
            videoView.start();
            startProgressUpdates();
            if (onStateChange != null) {
                onStateChange.onStateChanged(this, PlayerFactory.PlayerState.PLAYING);
            }
            // Applied after starting because setPlaybackSpeed only changes the view while it
            // plays.
            setPlaybackSpeed(speed);
        }
    }

    @Override
    public final void release() {
        progressHandler.removeCallbacksAndMessages(null);
        onPrepared = null;
        onCompletion = null;
        onError = null;
        onProgress = null;
        onStateChange = null;
        // The view object stays referenced after release.
        videoView.release();
    }

    @Override
    public final float getPlaybackSpeed() {
        return videoView.getPlaybackSpeed();
    }

    @Override
    public final void setPlaybackSpeed(float speedValue) {
        speed = speedValue;
        // The value is always stored but reaches the view only while playing and when it differs
        // from the view's current speed.
        if (isPlaying() && speed != videoView.getPlaybackSpeed()) {
            videoView.setPlaybackSpeed(speed);
        }
    }

    @Override
    public View getView() {
        return videoView;
    }
}
