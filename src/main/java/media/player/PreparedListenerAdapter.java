/*
 * Marks the player ready and starts playback as soon as the engine finishes preparing, then
 * notifies listeners. Progress updates and the PLAYING state come first, and the stored speed is
 * applied only once the engine is playing, because setPlaybackSpeed changes nothing otherwise.
 * onPrepared fires last.
 */
package media.player;

import android.media.MediaPlayer;

public final class PreparedListenerAdapter implements MediaPlayer.OnPreparedListener {
    public final AndroidMediaPlayer player;

    public PreparedListenerAdapter(AndroidMediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AndroidMediaPlayer p = this.player;
        p.isPrepared = true;
        mediaPlayer.start();
        p.startProgressUpdates();
        PlayerFactory.StateCallback stateCallback = p.onStateChange;
        if (stateCallback != null) {
            stateCallback.onStateChanged(p, PlayerFactory.PlayerState.PLAYING);
        }
        p.setPlaybackSpeed(p.speed);
        PlayerFactory.PreparedCallback onPrepared = p.onPrepared;
        if (onPrepared != null) {
            onPrepared.onPrepared(p);
        }
    }
}
