/*
 * Declares the factory and permission hooks a player host provides, the two playback states, and
 * the callback interfaces the players fire. The nested defaults class fills in omitted arguments
 * by bitmask.
 */
package media.player;

import java.util.List;

public interface PlayerFactory {
    VideoPlayer createPlayer(String context);

    void setStateCallback(StateCallback callback);

    void showRationale(String[] permissions, List<String> rationales);

    boolean hasPermissions(String permission, List<String> rationales);

    void requestPermissions(String[] permissions, List<String> rationales);

    public enum PlayerState {
        PLAYING,
        PAUSE
    }

    public static final class PlayerFactoryDefaults {
        public static boolean defaultHasPermissions(PlayerFactory factory, String permission, List list, int i, Object obj) {
            String str;
            // Bit 1 replaces the permission with an empty string and bit 2 replaces the list with
            // null; for example i = 3 calls hasPermissions("", null). obj is unused.
            if ((i & 1) != 0) {
                str = "";
            } else {
                str = permission;
            }
            return factory.hasPermissions(str, (i & 2) != 0 ? null : list);
        }

        /**
         * Every argument except permissions is ignored, and a factory that isn't a PlayerView
         * makes the cast throw ClassCastException.
         */
        public static void defaultRequestPermissions(PlayerFactory factory, String[] permissions, List list, int i, Object obj) {
            ((PlayerView) factory).askPermissions(permissions, (List) null);
        }
    }

    public interface PreparedCallback {
        void onPrepared(VideoPlayer player);
    }

    public interface CompletionCallback {
        void onComplete(VideoPlayer player);
    }

    public interface ErrorCallback {
        void onError(VideoPlayer player, int what, int extra);
    }

    public interface ProgressCallback {
        void onProgress(VideoPlayer player, long position, long duration);
    }

    public interface StateCallback {
        void onStateChanged(VideoPlayer player, PlayerState state);
    }
}
