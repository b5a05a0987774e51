/*
 * Resets the failed engine, then forwards the error codes to onError if one is set. Returning
 * false tells MediaPlayer the error wasn't handled, so its completion listener runs too.
 */
package media.player;

import android.media.MediaPlayer;

public final class ErrorListenerAdapter implements MediaPlayer.OnErrorListener {
    public final AndroidMediaPlayer player;

    public ErrorListenerAdapter(AndroidMediaPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AbstractVideoPlayer p = this.player;
        mediaPlayer.reset();
        PlayerFactory.ErrorCallback onError = p.onError;
        if (onError == null) {
            return false;
        }
        onError.onError(p, what, extra);
        return false;
    }
}
