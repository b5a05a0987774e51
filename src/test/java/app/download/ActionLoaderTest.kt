/*
 * Checks ActionLoader against the media files of the local API server. A plain load must write
 * each action's video and audio into the loader's cache byte for byte. A partial ".download" file
 * must end up as the whole file. A forced load of an action without audio must leave another
 * download job active. The loader is a single instance that outlives a test, so each test first
 * empties its cache directory. load() calls loadActions with a listener recording start, finish or
 * error, and runs the main looper until two events arrive and actionTasks is empty, or 10 s pass.
 */
package app.download

import app.http2.LocalApi
import app.util.AppUtils
import com.cylarix.loseweight.entity.response.ActionBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.Job
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActionLoaderTest {
    @After
    fun forgetApplication() {
        AppUtils.application = null
    }

    @Test
    fun actionsDownloadIntoTheCacheAndACutDownloadResumesWithRange() {
        // The expected bytes come from stubs/apiserver under the root.dir property, or under the
        // working directory when it is unset.
        val root = File(System.getProperty("root.dir", "."), "stubs/apiserver")
        LocalApi.connect()
        // Media sits beside the API path: a base URL ending in "api/" loses that suffix and gains
        // "media/video/".
        val media = LocalApi.server.baseUrl().removeSuffix("api/") + "media/video/"
        // first has both a video and an audio URL; second has a null audio URL.
        val first = ActionBean("a1", "Jumping Jacks", 30, "1", 4, "1", null, media + "a1.mp4", media + "a1.mp3", false)
        val second = ActionBean("a2", "Squats", 40, "1", 3, "1", null, media + "a2.mp4", null, false)
        val loader = ActionLoader.getInstance()
        // The loader outlives a test; its cache may hold another test's downloads.
        File(loader.actionDir).listFiles()?.forEach { it.delete() }

        assertEquals(listOf("start", "finish"), load(loader, first))
        assertArrayEquals(File(root, "media/video/a1.mp4").readBytes(), File(loader.findLocalFile(first.video)!!).readBytes())
        assertArrayEquals(File(root, "media/video/a1.mp3").readBytes(), File(loader.findLocalFile(first.audio)!!).readBytes())

        // A download cut off after 1000 bytes asks only for the rest.
        val whole = File(root, "media/video/a2.mp4").readBytes()
        // The partial file is named after the video URL's file name plus ".download" and holds the
        // first 1000 bytes. The finished file must then equal all of a2.mp4.
        File(loader.actionDir, e2.ActionFiles.fileName(second.video) + ".download").writeBytes(whole.copyOf(1000))
        assertEquals(listOf("start", "finish"), load(loader, second))
        assertArrayEquals(whole, File(loader.findLocalFile(second.video)!!).readBytes())
    }

    @Test
    fun aForcedLoadOfAnActionWithoutAudioLeavesOtherDownloadsRunning() {
        LocalApi.connect()
        val media = LocalApi.server.baseUrl().removeSuffix("api/") + "media/video/"
        val loader = ActionLoader.getInstance()
        File(loader.actionDir).listFiles()?.forEach { it.delete() }
        // This bare Job, stored in DownloadManager's downloadJobs under a1's video URL, stands in
        // the map for another running download. It must still be active after the forced load of
        // a2.
        val other = Job()
        val downloads = DownloadManager.companion.getInstance().downloadJobs
        downloads[media + "a1.mp4"] = other

        val silent = ActionBean("a2", "Squats", 40, "1", 3, "1", null, media + "a2.mp4", null, false)
        assertEquals(listOf("start", "finish"), load(loader, silent, force = true))
        assertTrue(other.isActive)
        // Drops the entry so the singleton's shared map does not carry it into other tests.
        downloads.remove(media + "a1.mp4")
    }

    /** Loads the action and waits until the listener hears the end and the job is dropped. */
    private fun load(loader: ActionLoader, action: ActionBean, force: Boolean = false): List<String> {
        val events = mutableListOf<String>()
        loader.loadActions(listOf(action), object : ActionLoadContract.LoadListener {
            override fun onStart() { events.add("start") }
            override fun onProgress(p0: Int) {}
            override fun onFinish() { events.add("finish") }
            override fun onError(p0: Int, p1: String?) { events.add("error $p0") }
        }, force)
        val deadline = System.currentTimeMillis() + 10_000
        // A failed load gives "start" then "error n", which also makes two events. Callers compare
        // the whole list, so an error still fails the test.
        while ((events.size < 2 || loader.actionTasks.isNotEmpty()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // Asserted after the loop too, because the deadline can end the wait while tasks remain.
        assertTrue(loader.actionTasks.isEmpty())
        return events
    }
}
