package callbacks;

import android.media.MediaPlayer;

import media.player.IjkVideoPlayer;
import media.player.PlayerFactory;

/**
 * Error listener of an IjkVideoPlayer's view: passes the error to the player's onError callback.
 */
public final class ErrorListenerHolder implements MediaPlayer.OnErrorListener {
    public final IjkVideoPlayer player;
    public final int id;

    public ErrorListenerHolder(IjkVideoPlayer player, int id) {
        this.player = player;
        this.id = id;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlayerFactory.ErrorCallback onError = player.onError;
        if (onError != null) {
            onError.onError(player, what, extra);
        }
        return true;
    }
}
