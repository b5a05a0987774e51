/*
 * Forwards the engine's completion event to the player's onCompletion callback, read at call time,
 * so a released player reports nothing.
 */
package media.player;

import android.media.MediaPlayer;

public final class CompletionListenerAdapter implements MediaPlayer.OnCompletionListener {
    public final AndroidMediaPlayer player;

    public CompletionListenerAdapter(AndroidMediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AbstractVideoPlayer p = this.player;
        PlayerFactory.CompletionCallback onCompletion = p.onCompletion;
        if (onCompletion != null) {
            onCompletion.onComplete(p);
        }
    }
}
