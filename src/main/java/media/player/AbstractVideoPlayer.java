/*
 * Holds the state and callbacks shared by player implementations and drives progress reporting
 * with a main-thread handler. Subclasses supply position, duration and playing status; the handler
 * polls them and calls onProgress until playback stops. Callback fields are read at each use, so
 * nulling them silences later events.
 */
package media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public abstract class AbstractVideoPlayer implements VideoPlayer {
    public PlayerFactory.PreparedCallback onPrepared;
    public PlayerFactory.CompletionCallback onCompletion;
    public PlayerFactory.ErrorCallback onError;
    public PlayerFactory.ProgressCallback onProgress;
    public PlayerFactory.StateCallback onStateChange;

    public boolean isPrepared;
    /**
     * Kept so it can be reapplied once playback starts.
     */
    public float speed = 1.0f;
    public float volume = 1.0f;

    public String dataSource;
    // Message 101 reports progress while playing and reschedules itself on the next 200 ms step
    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                long current = getCurrentPosition();
                // When not prepared or not playing, nothing is rescheduled and the chain ends;
                // startProgressUpdates must restart it.
                if (isPrepared && isPlaying()) {
                    if (onProgress != null) {
                        onProgress.onProgress(AbstractVideoPlayer.this, current, getDuration());
                    }
                    // At position 1350 ms the delay is 200 - 150 = 50 ms, so the next report lands
                    // near 1400 and reports stay on multiples of 200.
                    sendEmptyMessageDelayed(101, 200 - (current % 200));
                }
            }
        }
    };

    /**
     * Starts a chain only when none is pending, so repeated calls don't double the report rate.
     */
    public final void startProgressUpdates() {
        if (!progressHandler.hasMessages(101)) {
            progressHandler.sendEmptyMessage(101);
        }
    }

    @Override
    public void setMuted(boolean muted) {
    }

    /**
     * Only records the lowered level; subclasses holding an engine also apply it.
     */
    @Override
    public void duck() {
        volume = 0.3f;
    }

    @Override
    public final String getDataSource() {
        return dataSource;
    }

    @Override
    public View getView() {
        return null;
    }
}
