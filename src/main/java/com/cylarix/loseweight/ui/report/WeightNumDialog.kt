/*
 * Replaces every stored weight record with a user-chosen number of random ones, one per day
 * counting back from now. Tapping save disables the button, and an empty field re-enables it with
 * a toast. Otherwise a flow on the IO dispatcher parses the count, clears the weight table, picks
 * a base time and inserts the records. Its completion handler then closes the dialog and posts
 * EventMessage(8), whether the work succeeded or failed.
 */
package com.cylarix.loseweight.ui.report

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.referrer.insertWeight
import app.util.AppUtils
import app.util.AppUtils.appPrefs
import app.util.AppUtils.randomInt
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.dialog.BaseDialogFragment
import com.cylarix.loseweight.databinding.DialogWeightNumBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.utils.ProfileUtils
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import ext.clicks
import org.greenrobot.eventbus.EventBus

class WeightNumDialog : BaseDialogFragment<DialogWeightNumBinding>() {
    init {
        dimAmount = 0.84f
    }

    override val layoutId: Int
        get() = R.layout.dialog_weight_num

    override fun initView() {
        binding.saveBtn.clicks {
            // Disabled first so a second tap cannot start another run; it is re-enabled only on
            // empty input, because every other path dismisses the dialog.
            binding.saveBtn.isEnabled = false
            val weightNumString = binding.numberEt.getText()
            if (TextUtils.isEmpty(weightNumString)) {
                AppUtils.showToast("请输入要添加的体重数量")
                binding.saveBtn.isEnabled = true
            } else {
                flow<Int> {
                    // Non-numeric or overflowing text throws here, before deleteAll, so existing
                    // records survive; the empty catch below swallows the error.
                    val weightNum = weightNumString.toString().toInt()
                    RealDatabase.getInstance().weightDao().deleteAll()
                    var time: Long
                    val serverTime: Long = appPrefs.getLong("key_server_time")
                    // A positive stored "key_server_time" is added to elapsedRealtime; otherwise
                    // the device wall clock is used.
                    time = if (serverTime > 0) {
                        SystemClock.elapsedRealtime() + serverTime
                    } else {
                        System.currentTimeMillis()
                    }
                    // 从当前时间起每天往前生成一条随机体重记录
                    for (i in 0 until weightNum) {
                        // Whole kilograms plus one decimal; for example, draws of 75 and 3 give
                        // 75.3 kg.
                        val weight = randomInt(70, 90).toFloat() + randomInt(0, 9).toFloat() / 10
                        val weightLb = ProfileUtils.convertKg2Lb(weight)
                        // One day is 86400000 ms; with a count of 3 the timestamps are time, time
                        // minus 1 day and time minus 2 days. A count of 0 inserts nothing, but the
                        // table is already cleared.
                        insertWeight(WeightModel(time - i * 86400000L, weight, weightLb))
                    }
                }.flowOn(Dispatchers.IO)
                    .catch { }
                    .onCompletion {
                        // onCompletion also runs after catch has swallowed an error, so the dialog
                        // always closes and the event is posted.
                        dismiss()
                        EventBus.getDefault().post(EventMessage(8))
                    }.flowOn((Dispatchers.Main))
                    .launchIn(lifecycleScope)
            }
        }
    }
}
