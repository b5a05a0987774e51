/*
 * Keeps one shared workout session: its list of actions, the current index, the bound PlayerView
 * and the playback speed. Callers call setUp with the actions first, then bindPlayer. prepare
 * loads the first five actions through ActionLoader, and preload loads five more from the current
 * index. Video and audio paths resolve to local files found by ActionLoader. release clears the
 * session and marks it released.
 */
package app.workout2

import android.content.Context
import app.download.ActionLoadContract.LoadListener
import app.download.ActionLoader
import app.util.AppUtils
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.response.ActionBean
import media.player.PlayerView

/**
 * Single shared instance, created on the first getInstance() call.
 */
class WorkoutManager private constructor() : MediaSource {

    companion object {
        /**
         * Built on first access by lazy.
         */
        private val sharedInstance by lazy { WorkoutManager() }

        @JvmStatic
        fun getInstance() = sharedInstance
    }

    var context: Context? = null
    var actions: List<ActionBean>? = null
    var prepared = false
    var released = false

    var player: PlayerView? = null
    var speed = 1f

    /**
     * -1 means no action is current yet. getOrNull then yields null, so the current action and its
     * paths are null.
     */
    @JvmField
    var index = -1

    /**
     * Null when actions is unset or the position is out of range.
     */
    override fun getVideoPath(position: Int): String? {
        return ActionLoader.getInstance().findLocalFile(actions?.getOrNull(position)?.video)
    }

    override fun getAudioPath(position: Int): String? {
        return ActionLoader.getInstance().findLocalFile(actions?.getOrNull(position)?.audio)
    }

    override fun getIndex(): Int {
        return index
    }

    fun getPlayerSpeed(): Float {
        // Reports 1 when no player or no video player is found for the current path.
        return player?.getVideoPlayer(getVideoPath(index))?.playbackSpeed ?: 1f
    }

    fun getAction(position: Int): ActionBean? {
        return actions?.getOrNull(position)
    }

    fun getCurrentAction(): ActionBean? = getAction(index)

    fun getCurrentVideoPath(): String? = getVideoPath(index)

    /**
     * Starts a workout over these actions, before its first action is shown.
     */
    fun setUp(context: Context, actions: List<ActionBean>) {
        this.context = context
        this.actions = actions
        index = -1
        released = false
    }

    /**
     * Stops the action's video where it is, as when the workout goes to the background.
     */
    fun setPlaying() {
        // Pauses only the current action's video, not its audio.
        player?.getVideoPlayer(getCurrentVideoPath())?.pause()
    }

    fun bindPlayer(player: PlayerView) {
        this.player = player
    }

    fun release() {
        player = null
        actions = null
        context = null
        index = -1
        released = true
    }

    /**
     * Points at the bundled rest video in res/raw, using the session context or else the
     * application context.
     */
    fun getResourceUri(): String {
        val context = context ?: AppUtils.getApplicationContext()
        return "android.resource://" + context?.packageName +
                "/" + R.raw.video_rest
    }

    fun setResourceLooping(looping: Boolean) {
        player?.getVideoPlayer(getResourceUri())?.setLooping(looping)
    }

    fun needsDownload(): Boolean {
        // Without actions there is nothing to download.
        return actions?.let {
            ActionLoader.getInstance().needsDownload(firstActions(it))
        } ?: false
    }

    suspend fun prepare(listener: LoadListener?) {
        // Does nothing when no actions are set.
        actions?.run {
            ActionLoader.getInstance().loadActions(firstActions(this), listener, false)
        }
    }

    suspend fun preload() {
        actions
            ?.takeIf { index >= 0 && index < it.size }
            ?.run {
                // The end is capped at the list size. With index 3 and six actions, it loads
                // positions 3 to 5.
                ActionLoader.getInstance().loadActions(subList(index, (index + 5).coerceAtMost(size)), null, false)
            }
    }

    fun setSpeed(speed: Float?) {
        // A null speed keeps the previous value and still reapplies it to both players.
        this.speed = speed ?: this.speed
        player?.getVideoPlayer(getVideoPath(index))?.playbackSpeed = this.speed
        player?.getVideoPlayer(getAudioPath(index))?.playbackSpeed = this.speed
    }


    private fun firstActions(actions: List<ActionBean>): List<ActionBean> {
        // Takes at most five. Three actions yield all three, and ten yield the first five.
        return actions.subList(0, 5.coerceAtMost(actions.size))
    }


}
