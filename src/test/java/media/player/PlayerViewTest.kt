package media.player

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import app.util.AppUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerViewTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun actionVideoPlaysToTheEndAndReportsCompletion() {
        val video = File.createTempFile("action", ".mp4").apply { writeBytes(ByteArray(16)) }
        // The shadowed MediaPlayer plays a file for the duration it is told the file has.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        val playerView = PlayerView(RuntimeEnvironment.getApplication())
        val states = mutableListOf<PlayerFactory.PlayerState>()
        val completed = mutableListOf<VideoPlayer>()
        playerView.addStateCallback { _, state -> states.add(state) }
        playerView.addCompletionCallback { completed.add(it) }

        playerView.setDataSources(arrayOf(video.absolutePath))
        ShadowLooper.idleMainLooper()
        val player = playerView.getVideoPlayer(video.absolutePath)
        assertTrue(player is IjkVideoPlayer)
        assertTrue(playerView.isReady(video.absolutePath))
        assertTrue(player!!.isPlaying)
        assertEquals(listOf(PlayerFactory.PlayerState.PLAYING), states)

        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(listOf(player), completed)
        assertTrue(!player.isPlaying)
    }
}
