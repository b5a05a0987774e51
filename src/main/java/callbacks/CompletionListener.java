package callbacks;

import android.content.Context;
import android.media.MediaPlayer;

import com.tencent.mmkv.MMKV;

import media.player.IjkVideoPlayer;

/**
 * Two listeners under one name: with a Context it loads MMKV's native libraries for
 * MMKV.initialize; with an IjkVideoPlayer it is the info listener of the player's view, where no
 * info event changes the player, so each is left unhandled.
 */
public final class CompletionListener implements MMKV.LibLoader, MediaPlayer.OnInfoListener {
    private final Context context;
    public final IjkVideoPlayer player;

    public CompletionListener(Context context) {
        this.context = context;
        this.player = null;
    }

    public CompletionListener(IjkVideoPlayer player) {
        this.context = null;
        this.player = player;
    }

    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
