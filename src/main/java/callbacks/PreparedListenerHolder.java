package callbacks;

import android.media.MediaPlayer;

import media.player.IjkVideoPlayer;
import media.player.PlayerFactory;

/**
 * Prepared listener of an IjkVideoPlayer's view: marks the player prepared, starts it (which
 * reports PLAYING and applies the stored speed), then tells its onPrepared callback.
 */
public final class PreparedListenerHolder implements MediaPlayer.OnPreparedListener {
    public final IjkVideoPlayer player;
    public final int id;

    public PreparedListenerHolder(IjkVideoPlayer player, int id) {
        this.player = player;
        this.id = id;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.isPrepared = true;
        player.start();
        PlayerFactory.PreparedCallback onPrepared = player.onPrepared;
        if (onPrepared != null) {
            onPrepared.onPrepared(player);
        }
    }
}
