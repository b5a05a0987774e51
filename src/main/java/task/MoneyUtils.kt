package task

import com.cylarix.loseweight.core.util.TodayUtils
import com.cylarix.loseweight.entity.event.EventMessage
import org.greenrobot.eventbus.EventBus
import router.RouterService
import storage.KeyValueStore

/**
 * The daily tasks' completion flags: a task done today stores today's local midnight, so the flag
 * lapses when the day changes.
 */
object MoneyUtils {

    @JvmStatic
    val instance get() = this

    fun isCompleted(id: Int) = KeyValueStore.getLong(key(id)) == TodayUtils.dayStart(System.currentTimeMillis())

    /** Posts EventMessage(4) so the home tab reloads its task list. */
    @JvmStatic
    fun setTaskComplete(id: Int, done: Boolean) {
        KeyValueStore.putLong(key(id), if (done) TodayUtils.dayStart(System.currentTimeMillis()) else 0L)
        EventBus.getDefault().post(EventMessage(4))
    }

    /** The activity stack, through which a screen closes another (CourseDetailsActivity). */
    @JvmStatic
    fun getRouterService(): RouterService = RouterService.getService()

    private fun key(id: Int) = "key_task_$id"
}
