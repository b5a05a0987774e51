/*
 * The completion event is handed from the view's listener to the player. The callback is read at
 * completion time, so one set or cleared after this listener is installed still takes effect.
 */
package callbacks;

import android.media.MediaPlayer;

import media.player.IjkVideoPlayer;
import media.player.PlayerFactory;

/**
 * Completion listener of an IjkVideoPlayer's view: tells the player's onCompletion callback.
 */
public final class CompletionListenerHolder implements MediaPlayer.OnCompletionListener {
    public final IjkVideoPlayer player;
    public final int id;

    public CompletionListenerHolder(IjkVideoPlayer player, int id) {
        this.player = player;
        this.id = id;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Reading the callback into a local means the null check and the call use the same value.
        PlayerFactory.CompletionCallback onCompletion = player.onCompletion;
        if (onCompletion != null) {
            onCompletion.onComplete(player);
        }
    }
}
