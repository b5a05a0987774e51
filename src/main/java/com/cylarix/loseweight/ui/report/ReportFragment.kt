/*
 * Renders a weight report and a workout report, each from its own view-model flow that this
 * fragment collects and draws into charts and header text. Reloads start from refreshVipState and
 * from EventBus messages, and the views redraw whenever the view model emits a new value. The
 * weight dialogs save either the user's goal or a new timestamped weight entry. Only the new-entry
 * path asks the view model to reload. Subscription state shows or hides the pro and paid labels,
 * both in refreshVipState and on event 6.
 */
package com.cylarix.loseweight.ui.report

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import annotations.Keep
import app.referrer.insertWeight
import app.report.ReportNoOpListener
import app.report.ReportScrollListener
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseFragment
import com.cylarix.loseweight.databinding.FragmentReportBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.PurchaseSrc
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.ui.report.viewmodel.ReportViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.utils.curTime
import com.cylarix.loseweight.utils.dataSync
import com.cylarix.loseweight.utils.format
import com.cylarix.loseweight.utils.update
import com.cylarix.loseweight.widget.dialog.WeightDialog
import com.cylarix.loseweight.widget.mpchart.TimeAxisFormatter
import com.cylarix.loseweight.work.model.WeightModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shape.TriangleDrawable
import ext.clicks
import ext.dp
import ext.visible
import kotlin.math.abs

@Keep
class ReportFragment : BaseFragment<FragmentReportBinding>() {

    val viewModel: ReportViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_report

    override fun initDataObservable() {
        // Each flow gets its own launch because collect suspends while the flow keeps emitting, so
        // a second collect in the same coroutine could wait forever.
        lifecycleScope.launch {
            viewModel.statsView.collect { report ->
                if (report != null) {
                    mBinding.weight.run {
                        averageWeightTv.text = report.average
                        unitTv.text = "(${report.unit})"
                        //顶部下降或上升
                        val ivDrawable = TriangleDrawable()
                        // The sign of lose picks the icon colour, rotation and status text
                        // together: lose = -1.5 gives the first colour, a 180° turn and
                        // lose_weight, while lose = 0 counts as a loss too.
                        ivDrawable.paint.color = Color.parseColor(if (report.lose <= 0f) "#38C363" else "#FF6689")
                        // setCompoundDrawables draws the drawable at its own bounds, so without
                        // this call the triangle would have zero size.
                        ivDrawable.setBounds(0, 0, dp(9), dp(8))
                        ivDrawable.rotation = if (report.lose <= 0) 180f else 0f
                        mBinding.header.loseTv.setCompoundDrawables(
                            ivDrawable,
                            null,
                            null,
                            null
                        )
                        // abs drops the sign because the triangle and status text already give the
                        // direction, so -1.5 is shown as 1.5 followed by the unit.
                        mBinding.header.loseTv.text =
                            "${abs(report.lose).toString().format()}${UserUtils.weightUnit(mContext)}"
                        mBinding.header.statusTv.setText(if (report.lose <= 0) R.string.lose_weight else R.string.gain_weight)

                        //底部目标体重
                        goalWeightTv.text = report.goal
                        weightChart.setMaxVisibleValueCount(300)
                        //设置纵坐标左右值
                        report.chartModel?.yLabel?.run {
                            weightChart.axisLeft.axisMinimum = this.min
                            weightChart.axisLeft.axisMaximum = this.max
                            weightChart.axisLeft.labelCount = this.count
                        }
                        //设置横坐标
                        weightChart.xAxis.valueFormatter =
                            TimeAxisFormatter(mContext, report.chartModel?.timestamps)
                        // This chart receives the whole report, whereas the workout chart below
                        // receives only chartModel.data.
                        weightChart.setNewData(report)
                    }
                }
            }
        }

        //训练数据返回
        lifecycleScope.launch {
            viewModel.summaryView.collect { report ->
                mBinding.workout.noDataLayout.visible(report?.chartModel == null)
                mBinding.workout.workoutChart.visible(report?.chartModel != null)
                mBinding.workout.unitTv.visible(report?.chartModel != null)
                if (report != null) {
                    // The header counters come from the workout report, so they change only when
                    // that flow emits a non-null value.
                    mBinding.header.countTv.text = "${report.workNums}"
                    mBinding.header.timesTv.text = "${report.workTimes}"
                    mBinding.workout.run {

                        averageTv.text = report.average
                        workoutChart.run {
                            report.chartModel?.yLabel?.run {
                                axisLeft.axisMinimum = min
                                axisLeft.axisMaximum = max
                                axisLeft.labelCount = count
                            }
                            //设置横坐标
                            xAxis.valueFormatter =
                                TimeAxisFormatter(mContext, report.chartModel?.timestamps)
                            setNewData(report.chartModel?.data)
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Example: if dp(34) is 34 px, then scrollStart is 17, because integer division halves
        // ratio.
        val ratio = dp(34)
        val scrollStart = ratio / 2
        //监听ScrollView 滚动事件
        mBinding.scrollView.setOnScrollChangeListener(
            ReportScrollListener(this, ratio, scrollStart),
        )
        //右侧设置图标
        mBinding.titleBar.rightIv.clicks {
            startActivity(Intent(mContext, SettingsActivity::class.java))
        }
        // The real and fake title bars both open settings, so either one works whichever is on
        // screen.
        mBinding.titleBarFake.rightIv.clicks {
            startActivity(Intent(mContext, SettingsActivity::class.java))
        }
        mBinding.header.proTv.clicks {
            // The purchase source is stored before navigating so the subscription screen opens
            // with REPORT already recorded.
            ConsUtils.purchaseSrc = PurchaseSrc.REPORT.name
            RouterUtils.navigation("/sub/subscription")
        }
        mBinding.weight.run {
            //设置目标体重
            bottomLayout.clicks {
                val dialog = WeightDialog.FACTORY.newInstance(QName.GOAL_WEIGHT)
                // The goal callback saves both units on the user and writes the label directly,
                // showing "--" when targetWeight returns null; it does not reload the weight
                // report.
                dialog.onWeightSelected = { kg, lb ->
                    val user = UserUtils.user
                    user.goalWeightKg = kg
                    user.goalWeightLb = lb
                    user.update()
                    mBinding.weight.goalWeightTv.text =
                        "${getString(R.string.goal)}: ${UserUtils.targetWeight(mContext)?:"--"}"
                }
                dialog.show(childFragmentManager)
            }

            //设置当前体重
            actionTv.clicks {
                FirebaseUtils.sendEvent(mContext, "Report_Weigh_Show")
                val dialog = WeightDialog.FACTORY.newInstance(QName.CURRENT_WEIGHT)
                // Saves a weight entry stamped with curTime, reloads the report so the chart
                // includes it, then calls dataSync.markChanged with 3 and true.
                dialog.onWeightSelected = { kg, lb ->
                    FirebaseUtils.sendEvent(mContext, "Report_Weigh_Btn_Click")

                    val model = WeightModel(curTime(), kg, lb)
                    insertWeight(model)

                    loadWeightReport()
                    dataSync.markChanged(3, true)
                }
                dialog.show(childFragmentManager)
            }

            infoIcon.setOnClickListener(ReportNoOpListener)
        }
        mBinding.workout.run {
            hintTv.clicks {
                EventBus.getDefault().post(EventMessage(10, 0))
            }
        }
    }

    /**
     * Besides switching the pro and paid labels, this reloads both reports.
     */
    override fun refreshVipState() {
        mBinding.header.proTv.visible(!UserUtils.isVip())
        mBinding.header.paidTv.visible(UserUtils.isVip())
        loadWeightReport()
        loadWorkoutReport()
    }

    /**
     * 加载体重数据
     */
    fun loadWeightReport() {
        viewModel.queryWeightReport(mContext)
    }

    /**
     * 加载训练数据
     */
    fun loadWorkoutReport() {
        viewModel.queryWorkoutReport(mContext)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Handlers run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            // Code 115 reloads the workout report, codes 3, 8 and 9 reload the weight report, and
            // any other code is ignored.
            115 -> {
                loadWorkoutReport()
            }

            3 -> loadWeightReport()
            8, 9 -> loadWeightReport()
            6 -> {//vip状态改变
                // If arg is missing or not a Boolean, the method returns and both labels stay as
                // they are.
                val isVip = (event.arg as? Boolean) ?: return
                mBinding.header.proTv.visible(!isVip)
                mBinding.header.paidTv.visible(isVip)
            }
        }
    }
}
