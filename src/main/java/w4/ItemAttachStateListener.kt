package w4

import android.view.View
import com.cylarix.loseweight.databinding.ItemDailyTaskBinding
import com.cylarix.loseweight.ui.home.adapter.DailyTaskAdapter
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.TimerUtils

/**
 * Runs the limited offer's ticker while its row is attached: the minutes and seconds left of the
 * 15 minutes the offer stays after its countdown time. The job is kept in the adapter's dispatcher.
 */
class ItemAttachStateListener(
    private val adapter: DailyTaskAdapter,
    private val binding: ItemDailyTaskBinding,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        adapter.dispatcher?.cancel(null)
        val left = (ConsUtils.subCountdownTime() + 15 * 60_000L - System.currentTimeMillis()) / 1000
        adapter.dispatcher = TimerUtils.countdown(left.toInt().coerceAtLeast(0), onTick = {
            binding.minutesTv.text = String.format("%02d", it / 60)
            binding.secondsTv.text = String.format("%02d", it % 60)
        }, scope = adapter.scope)
    }

    override fun onViewDetachedFromWindow(v: View) {
        adapter.dispatcher?.cancel(null)
    }
}
