/*
 * Builds the screen shown after a workout finishes, from the WorkoutParams the router injects into
 * workoutParams. initView sends the finish analytics events only while shouldSendEvent is true,
 * then fills the layout in one of two modes: plan-day mode when pDay is positive, with a
 * horizontal day-progress list, or a plain mode that re-anchors the name text. It then shows the
 * exercise count, the minutes and the muscle layers taken from the view model. initListeners wires
 * analytics and navigation to the buttons, gates replay of pro courses behind an unlock dialog for
 * non-VIP users, and handles the three feedback choices.
 */
package com.cylarix.loseweight.ui.workout

import adapter.MuscleAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivityWorkoutEndBinding
import com.cylarix.loseweight.entity.model.WorkoutParams
import com.cylarix.loseweight.ui.workout.adapter.ProgramProcessAdapter
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import ext.setDrawableStart
import ext.updateMargin
import ext.visible
import com.cylarix.loseweight.widget.MultiImageView.Companion.setLayers
import adjust.ViewAdjuster
import app.workout.UnlockCourseHelper
import ext.clicks

@Route(path = "/course/workend")
class WorkoutEndActivity : BaseActivity<ActivityWorkoutEndBinding>() {

    @Autowired(name = "workout_params")
    @JvmField
    var workoutParams: WorkoutParams? = null

    private val viewModel: WorkoutViewModel by viewModels()
    /**
     * Starts true and is set false once the events are sent; onSaveInstanceState stores it under
     * "workout_send_event" so a recreated activity does not send the events again.
     */
    private var shouldSendEvent = true

    override fun getLayoutId() = R.layout.activity_workout_end

    override fun isChildViewAdjustEnabled() =
        false

    override fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState?.let {
            // The key must match the one written in onSaveInstanceState, or the flag falls back to
            // false.
            shouldSendEvent = it.getBoolean("workout_send_event")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("workout_send_event", shouldSendEvent)
        super.onSaveInstanceState(outState)
    }

    override fun initView() {
        ViewAdjuster.adjust(binding.titleBar)
        if (shouldSendEvent) {
            FirebaseUtils.sendEvent(context, "Congrats_Page_Show")
            with(workoutParams) {
                // The from value picks the event name, e.g. from "PROGRAM" with pid "3", pDay 2
                // and cid 10 sends "Plan3_D2_C10_Finish"; any other value sends only
                // Congrats_Page_Show.
                if (this != null) when (this.from) {
                    "WORK_LIBRARY" -> {
                        FirebaseUtils.sendEvent(context, "Workout${this.style}_C${this.cid}_Finish")
                    }
                    "PROGRAM" -> {
                        FirebaseUtils.sendEvent(context, "Plan${this.pid}_D${this.pDay}_C${this.cid}_Finish")
                    }
                    "FAVORITE" -> {
                        FirebaseUtils.sendEvent(context, "Favorite_C${this.cid}_Finish")
                    }
                    "DAILY_TASK" -> {
                        FirebaseUtils.sendEvent(context, "Task_C${this.cid}_Finish")
                    }
                    "FAST_WORKOUT" -> {
                        FirebaseUtils.sendEvent(context, "FastWorkout_C${this.cid}_Finish")
                    }
                }
            }
            shouldSendEvent = false
        }

        binding.nameTv.text = workoutParams?.name
        // Plan-day mode needs a positive pDay; null params or pDay 0 take the plain layout in the
        // else branch.
        if (workoutParams != null && workoutParams!!.pDay > 0) {
            binding.congratsText.setText(R.string.congrats)
            binding.finishedText.setText(R.string.finished_workout)
            binding.planDayTv.visible(true)
            binding.planDayTv.text = getString(
                R.string.day_num,
                workoutParams?.pDay ?: 0
            )
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.planNumList.layoutManager = layoutManager
            val adapter = ProgramProcessAdapter(context).apply {
                currentProcess = workoutParams?.pDay
                // Builds one item per plan day, e.g. pNums 3 gives [1, 2, 3]; a null pNums leaves
                // the adapter without items, and a value below 1 gives an empty list.
                workoutParams?.pNums?.let { num ->
                    val list = ArrayList<Int>()
                    (1..num).forEach { list.add(it) }
                    setItems(list)
                }
            }
            binding.planNumList.adapter = adapter

            // pDay counts from 1 and adapter positions count from 0, so pDay 4 scrolls position 3
            // to the start edge.
            layoutManager.scrollToPositionWithOffset(workoutParams!!.pDay - 1, 0)
        } else {
            binding.congratsText.setText(R.string.well_done)
            binding.finishedText.setText(R.string.workout_completed)
            binding.planDayTv.visible(false)
            // Without a plan day, the name is aligned with the see-course text
            ConstraintSet().apply {
                clone(binding.nameLayout)
                // The existing top link is cleared before both edges are tied to see_course_tv, so
                // the name centres on that text instead of keeping its old top anchor.
                clear(R.id.name_tv, ConstraintSet.TOP)
                connect(
                    R.id.name_tv,
                    ConstraintSet.BOTTOM,
                    R.id.see_course_tv,
                    ConstraintSet.BOTTOM
                )
                connect(R.id.name_tv, ConstraintSet.TOP, R.id.see_course_tv, ConstraintSet.TOP)
                applyTo(binding.nameLayout)
            }
            // Drops the top margin so the centring is not shifted down.
            binding.nameTv.updateMargin(top = 0)
        }
        val minutes = workoutParams?.workTimes ?: 0L
        binding.workNumsText.text = workoutParams?.actions?.size.toString()
        // Shows at least 1, e.g. 0 minutes shows "1" and 7 shows "7", followed by the min string;
        // toInt truncates the Long.
        binding.workTimeText.text =

            "${if (1 >= minutes.toInt()) 1 else minutes.toInt()}${context.getString(R.string.min)}"

        val muscleModel = viewModel.getMuscle(workoutParams?.parts, context)
        binding.muscleFrontIv.setLayers(muscleModel.fronts)
        binding.muscleBackIv.setLayers(muscleModel.backs)
        binding.flowLayout.adapter = MuscleAdapter(context, muscleModel.muscles)

        // The 5-minute threshold picks the button label here and the event name in the click
        // handler, so the two must change together.
        binding.shareButton.setText(if (minutes >= 5) R.string.save_and_con else R.string.continue_text)

    }

    override fun initListeners() {
        binding.shareButton.clicks {
            FirebaseUtils.sendEvent(
                context,
                if (workoutParams != null && workoutParams!!.workTimes >= 5) "Congrats_Save_Btn_Click" else "Congrats_Continue_Btn_Click"
            )
            // Returns to the main route with position 0, then closes this screen.
            RouterUtils.navigation(
                "/main/main",
                extras = { it.putInt("position", 0) })
            finish()
        }
        binding.startButton.clicks {
            FirebaseUtils.sendEvent(context, "Congrats_Replay_Btn_Click")
            // Reopens the workout route with the same params and closes this screen, so a replay
            // does not stack another end screen.
            fun navigate() {
                RouterUtils.navigation(
                    "/course/workout", extras = {
                        it.putParcelable("workout_params", this@WorkoutEndActivity.workoutParams)
                    })
                finish()
            }
            // Non-VIP users replaying a pro course see the unlock dialog first, and navigate runs
            // only through its callback.
            if (!UserUtils.isVip() && workoutParams?.pro == true) {    //precondition： workoutParams != null
                UnlockCourseHelper.showUnlockDialog(this@WorkoutEndActivity, workoutParams) { navigate() }
            } else {
                navigate()
            }
        }
        binding.seeCourseTv.clicks {
            with(workoutParams) {
                // With null params the click does nothing; a null pid is passed as an empty
                // string.
                if (this != null)
                    RouterUtils.toWorkoutInner(
                        this.cid,
                        this.pid ?: "",
                        this.pDay,
                        this.pNums,
                        this.from, this.style, true
                    )
            }

        }

        // Each feedback choice sends its own event, hides feelGroup and shows aboutTv with a
        // matching icon; only this choice shows so_great, the other two show thank_feedback.
        binding.greatText.clicks {
            FirebaseUtils.sendEvent(context, "Congrats_Feeling_Great_Click")
            binding.aboutTv.setText(R.string.so_great)
            binding.aboutTv.setDrawableStart(
                right = R.drawable.ic_great_small
            )
            binding.feelGroup.isVisible = false
            binding.aboutTv.isVisible = true
        }
        binding.easyText.clicks {
            FirebaseUtils.sendEvent(context, "Congrats_Feeling_SoEasy_Click")
            binding.aboutTv.setText(R.string.thank_feedback)
            binding.aboutTv.setDrawableStart(
                right = R.drawable.ic_so_easy_small
            )
            binding.feelGroup.isVisible = false
            binding.aboutTv.isVisible = true

        }
        binding.hardText.clicks {
            FirebaseUtils.sendEvent(context, "Congrats_Feeling_TooHard_Click")
            binding.aboutTv.setText(R.string.thank_feedback)
            binding.aboutTv.setDrawableStart(
                right = R.drawable.ic_hard_small
            )

            binding.feelGroup.isVisible = false
            binding.aboutTv.isVisible = true
        }
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

        }

    }
}
