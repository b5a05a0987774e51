package callbacks;

import android.media.MediaPlayer;

import media.player.IjkVideoPlayer;

/**
 * Info listener of an IjkVideoPlayer's view. No info event changes the player, so each is left
 * unhandled.
 */
public final class CompletionListener implements MediaPlayer.OnInfoListener {
    public final IjkVideoPlayer player;

    public CompletionListener(IjkVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
