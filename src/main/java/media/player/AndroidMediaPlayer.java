/*
 * Plays a URL through Android's MediaPlayer, building a fresh instance for each source and
 * bridging its prepared, completion and error events to the shared callbacks through listener
 * adapters. Preparation is asynchronous: the prepared listener marks the player ready and starts
 * playback, and start is ignored until then. Speed and volume are stored in fields and pushed to
 * the engine when possible. Every getter falls back to 0 or false while no engine exists.
 */
package media.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;

public final class AndroidMediaPlayer extends AbstractVideoPlayer {
    public final Context context;
    public MediaPlayer mediaPlayer;

    public AndroidMediaPlayer(Context context) {
        this.context = context;
    }

    @Override
    public final void setDataSource(String url) {
        // A null url throws here; an empty one is only recorded and keeps the current engine.
        dataSource = url;
        if (url.length() != 0) {
            // This also clears every callback, so callers must set callbacks after choosing a
            // source.
            release();
            MediaPlayer player = null;
            try {
                isPrepared = false;
                player = new MediaPlayer();
                player.reset();
                player.setDataSource(context, Uri.parse(url));
                player.prepareAsync();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setOnErrorListener(new ErrorListenerAdapter(this));
                player.setOnCompletionListener(new CompletionListenerAdapter(this));
                player.setOnPreparedListener(new PreparedListenerAdapter(this));
                mediaPlayer = player;
            } catch (Exception e) {
                if (player != null) {
                    player.release();
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void setLooping(boolean looping) {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    @Override
    public final long getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        return player != null ? player.getCurrentPosition() : 0L;
    }

    @Override
    public final long getDuration() {
        MediaPlayer player = mediaPlayer;
        return player != null ? player.getDuration() : 0L;
    }

    @Override
    public final boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        return player != null ? player.isPlaying() : false;
    }

    @Override
    public final void setMuted(boolean muted) {
        // Muting leaves the volume field untouched, so unmuting restores the last level, for
        // example 0.3 after duck.
        if (muted) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.setVolume(0.0f, 0.0f);
            }
        } else {
            float previousVolume = volume;
            volume = previousVolume;
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.setVolume(volume, volume);
            }
        }
    }

    @Override
    public final void seekToStart() {
        try {
            long duration = getDuration();
            // A negative duration skips both the seek and the report; with no engine the duration
            // is 0, so a 0,0 progress report still goes out.
            if (0 <= duration) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.seekTo(0);
                }
                PlayerFactory.ProgressCallback progress = onProgress;
                if (progress != null) {
                    progress.onProgress(this, 0L, duration);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void duck() {
        volume = 0.3f;
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    @Override
    public final void pause() {
        // Drops any pending progress message, ending the 200 ms chain.
        progressHandler.removeCallbacksAndMessages(null);
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.pause();
        }
        // Fires PAUSE even when no engine exists.
        PlayerFactory.StateCallback callback = onStateChange;
        if (callback != null) {
            callback.onStateChanged(this, PlayerFactory.PlayerState.PAUSE);
        }
    }

    @Override
    public final void start() {
        if (isPrepared && !isPlaying()) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.start();
            }
            startProgressUpdates();
            PlayerFactory.StateCallback callback = onStateChange;
            if (callback != null) {
                callback.onStateChanged(this, PlayerFactory.PlayerState.PLAYING);
            }
            // Applied after starting because setPlaybackSpeed only touches the engine while
            // playing.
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
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            // Resets before releasing; nulling the field afterwards makes later calls treat the
            // player as empty.
            player.reset();
            MediaPlayer releasePlayer = mediaPlayer;
            releasePlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final float getPlaybackSpeed() {
        // PlaybackParams exists only from API 23; earlier levels and any failure report 1.0.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    PlaybackParams params = player.getPlaybackParams();
                    return (params != null) ? params.getSpeed() : 1.0f;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 1.0f;
    }

    @Override
    public final void setPlaybackSpeed(float speedValue) {
        speed = speedValue;
        // The value is always stored; it reaches the engine only while playing, differing from the
        // current speed, on API 23 or later. For example, 1.5 set while paused is applied by the
        // next start.
        if (isPlaying() && speed != getPlaybackSpeed() && Build.VERSION.SDK_INT >= 23) {
            try {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    PlaybackParams params = player.getPlaybackParams();
                    if (params != null) {
                        params.setSpeed(speed);
                        MediaPlayer setterPlayer = mediaPlayer;
                        if (setterPlayer != null) {
                            setterPlayer.setPlaybackParams(params);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
