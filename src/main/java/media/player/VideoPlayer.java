/*
 * Defines the playback contract shared by the engine-specific players: source, position, state,
 * volume, speed and an optional view.
 */
package media.player;

import android.view.View;

public interface VideoPlayer {
    String getDataSource();

    void setDataSource(String url);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setLooping(boolean looping);

    void setMuted(boolean muted);

    void seekToStart();

    void duck();

    void pause();

    void start();

    void release();

    float getPlaybackSpeed();

    void setPlaybackSpeed(float speed);

    /**
     * May return null when the player draws no view of its own.
     */
    View getView();
}
