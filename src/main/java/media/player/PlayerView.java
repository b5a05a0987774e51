/*
 * Keeps one player per source path and sends each player's events to shared callback lists, so one
 * set of listeners hears every source loaded through setDataSource. Callers load paths, can mark a
 * path with setAutoPlay before it prepares, and then use play, prepareSources, selectSources and
 * load to resume, pause, keep or drop players. release ends them all. The PlayerFactory permission
 * methods check and request runtime permissions against the held context.
 */
package media.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays several sources at once, one VideoPlayer per path: an IjkVideoPlayer (with a view) for a
 * local video file, an AndroidMediaPlayer for a uri such as the background music. The callbacks
 * added here hear every player.
 */
public final class PlayerView implements PlayerFactory {
    public final Context context;
    /**
     * Keyed by the exact path string. LinkedHashMap keeps players in the order they were added,
     * and release and selectSources visit them in that order.
     */
    public final LinkedHashMap<String, VideoPlayer> players = new LinkedHashMap<>();
    /**
     * Only an explicit false has an effect. A missing entry or true leaves a prepared source as it
     * is.
     */
    public final HashMap<String, Boolean> autoPlay = new HashMap<>();
    public final List<PreparedCallback> preparedCallbacks = new ArrayList<>();
    public final List<ErrorCallback> errorCallbacks = new ArrayList<>();
    public final List<ProgressCallback> progressCallbacks = new ArrayList<>();
    public final List<CompletionCallback> completionCallbacks = new ArrayList<>();
    public final List<StateCallback> stateListeners = new ArrayList<>();
    /**
     * A single slot that is called before the stateListeners list on each state change.
     * setStateCallback does not fill it; it appends to the list.
     */
    public StateCallback onStateChange;

    public PlayerView(Context context) {
        this.context = context;
    }

    @Override
    public VideoPlayer createPlayer(String path) {
        return path.contains("://") ? new AndroidMediaPlayer(context) : new IjkVideoPlayer(context);
    }

    /**
     * Creates and prepares a player for a path that has none yet. A source plays once prepared
     * unless setAutoPlay turned it off.
     */
    public void setDataSource(String path) {
        // A path that is already loaded keeps its player, so a repeated call neither resets it nor
        // attaches a second set of hooks.
        if (players.containsKey(path)) {
            return;
        }
        VideoPlayer player = createPlayer(path);
        players.put(path, player);
        player.setDataSource(path);
        // The hooks read the callback lists when an event fires, so callbacks added after this
        // source was loaded still hear it.
        AbstractVideoPlayer p = (AbstractVideoPlayer) player;
        p.onPrepared = vp -> {
            // autoPlay is read when preparation finishes, so setAutoPlay takes effect any time
            // before then. The pause happens before the prepared callbacks run.
            if (Boolean.FALSE.equals(autoPlay.get(path))) {
                vp.pause();
            }
            // Iterates over a copy, so a callback can add callbacks without a
            // ConcurrentModificationException.
            for (PreparedCallback callback : new ArrayList<>(preparedCallbacks)) callback.onPrepared(vp);
        };
        p.onError = (vp, what, extra) -> {
            for (ErrorCallback callback : new ArrayList<>(errorCallbacks)) callback.onError(vp, what, extra);
        };
        p.onProgress = (vp, position, duration) -> {
            for (ProgressCallback callback : new ArrayList<>(progressCallbacks)) callback.onProgress(vp, position, duration);
        };
        p.onCompletion = vp -> {
            for (CompletionCallback callback : new ArrayList<>(completionCallbacks)) callback.onComplete(vp);
        };
        p.onStateChange = (vp, state) -> {
            if (onStateChange != null) onStateChange.onStateChanged(vp, state);
            for (StateCallback callback : new ArrayList<>(stateListeners)) callback.onStateChanged(vp, state);
        };
    }

    public void setDataSources(String[] paths) {
        for (String path : paths) {
            // Null entries are skipped, and repeated paths are stopped by setDataSource's own
            // check.
            if (path != null) setDataSource(path);
        }
    }

    public VideoPlayer getVideoPlayer(String path) {
        return path == null ? null : players.get(path);
    }

    public boolean isReady(String path) {
        VideoPlayer player = getVideoPlayer(path);
        // False for a null or unknown path, and for a player that is still preparing.
        return player instanceof AbstractVideoPlayer && ((AbstractVideoPlayer) player).isPrepared;
    }

    public void setAutoPlay(String path, boolean play) {
        autoPlay.put(path, play);
    }

    /**
     * Resumes the listed sources, loading those that have no player.
     */
    public void play(List<String> playlist) {
        for (String path : playlist) {
            VideoPlayer player = players.get(path);
            if (player == null) setDataSource(path);
            else player.start();
        }
    }

    /**
     * Pauses the players of the given paths and keys.
     */
    public void prepareSources(String[] paths, List<String> keys) {
        List<String> all = new ArrayList<>(Arrays.asList(paths));
        // keys may be null here; paths may not.
        if (keys != null) all.addAll(keys);
        for (String path : all) {
            VideoPlayer player = getVideoPlayer(path);
            if (player != null) player.pause();
        }
    }

    /**
     * Keeps the players of the given paths and keys and releases every other one.
     */
    public void selectSources(String[] paths, List<String> keys) {
        List<String> kept = new ArrayList<>(Arrays.asList(paths));
        // Unlike in prepareSources, keys must not be null here. A path in neither list, such as
        // the previous page's video, is released and removed.
        kept.addAll(keys);
        Iterator<Map.Entry<String, VideoPlayer>> iterator = players.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, VideoPlayer> entry = iterator.next();
            if (!kept.contains(entry.getKey())) {
                entry.getValue().release();
                iterator.remove();
            }
        }
    }

    /**
     * Releases the players of the given paths, such as the video of the page just left.
     */
    public void load(String[] paths) {
        for (String path : paths) {
            // Removing the player first means a later setDataSource for the same path builds a
            // fresh player.
            VideoPlayer player = players.remove(path);
            if (player != null) player.release();
        }
    }

    /**
     * Plays a raw resource (given as its uri) between actions.
     */
    public void setResourcePath(String path) {
        setDataSource(path);
    }

    public void addPreparedCallback(PreparedCallback callback) {
        preparedCallbacks.add(callback);
    }

    public void addErrorCallback(ErrorCallback callback) {
        errorCallbacks.add(callback);
    }

    public void addProgressCallback(ProgressCallback callback) {
        progressCallbacks.add(callback);
    }

    public void addCompletionCallback(CompletionCallback callback) {
        completionCallbacks.add(callback);
    }

    public void addStateCallback(StateCallback callback) {
        stateListeners.add(callback);
    }

    @Override
    public void setStateCallback(StateCallback callback) {
        addStateCallback(callback);
    }

    public void release() {
        // Clearing the map lets any path load again. autoPlay and the callbacks are kept.
        for (VideoPlayer player : players.values()) player.release();
        players.clear();
    }

    @Override
    public boolean hasPermissions(String permission, List<String> rationales) {
        // An empty permission name counts as granted without asking the system.
        return permission.isEmpty() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermissions(String[] permissions, List<String> rationales) {
        askPermissions(permissions, rationales);
    }

    @Override
    public void showRationale(String[] permissions, List<String> rationales) {
        askPermissions(permissions, rationales);
    }

    public void askPermissions(String[] permissions, List<String> rationales) {
        // ActivityCompat needs an Activity. From any other context nothing is requested. Every
        // request uses request code 0.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, 0);
        }
    }
}
