/*
 * Shows one guide question as a single-choice list, preselects the answer already stored on the
 * user, and writes a tapped choice back to the user record. initView builds the list and asks the
 * view model for the question matching qName. initDataObservable collects the view model's results
 * and fills the title, subtitle and rows. initListener saves a tapped row and posts an event, and
 * onGuideUpdated repeats the lookup so the screen refreshes from the stored user.
 */
package com.cylarix.loseweight.ui.guide.fragment

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutine2.ViewAnimations
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.FragmentSingleAnsBinding
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.InverseAnswer
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.entity.model.Question
import com.cylarix.loseweight.ui.guide.adapter.SingleAnsAdapter
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.utils.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SingleAnsFragment : GuideFragment<FragmentSingleAnsBinding> {

    /**
     * Names the flow that opened this screen; trackEvent forwards analytics only when it equals
     * "GUIDE".
     */
    @JvmField
    val source: String

    constructor(source: String) : super() {
        this.source = source
    }

    /**
     * The no-argument constructor defaults to "GUIDE", so analytics are sent.
     */
    constructor() : super() {
        this.source = "GUIDE"
    }

    /**
     * Created in initView; initListener and the result handler use it, so initView must run before
     * them or the lateinit access throws.
     */
    lateinit var mAdapter : SingleAnsAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_single_ans
    }

    override fun initDataObservable() {
        // Same order as the user's stored answers below
        val qNames = arrayOf(
            QName.GENDER,
            QName.CURRENT_BODY_TYPE,
            QName.TARGET_BODY_TYPE,
            QName.PLANK_POSE,
            QName.JUMPING_JACKS,
            QName.WALK_DAILY,
            QName.FITNESS_GOAL,
            QName.WORKOUT_PERWEEK,
            QName.FITNESS_LEVEL,
            QName.ACTIVITY_LEVEL,
            QName.WORKS_BEST_TIME,
            QName.WORKOUT_DURATION,
            QName.IDEAL_LAST_TIME,
            QName.MOTIVATED,
        )
        lifecycleScope.launch {
            viewModel.result.collect {
                when (it) {
                    is Result.Success -> {
                        // A null result is skipped and the screen keeps its current content.
                        val question = it.data as Question?
                        if (question != null) {
                            val user = UserUtils.getUser()

                            // Read again on every result so the preselection reflects the latest
                            // stored user; each entry must sit at the same index as its QName in
                            // qNames.
                            val answers = arrayOf(
                                user.gender,
                                user.currentBodyType,
                                user.targetBodyType,
                                user.plankPose,
                                user.jumpingJacks,
                                user.walkDaily,
                                user.fitnessGoal,
                                user.workoutWeekly,
                                user.fitnessLevel,
                                user.activityLevel,
                                user.worksBestTime,
                                user.workoutDuration,
                                user.idealLastTime,
                                user.motivated
                            )
                            mBinding.titleTv.text = this@SingleAnsFragment.getString(question.title)
                            mAdapter.setItems(question.answers)
                            // The subtitle view is hidden when the question has no subtitle, and
                            // filled only when it has one.
                            mBinding.subtitleTv.isVisible = question.subtitle != null
                            question.subtitle?.let {
                                mBinding.subtitleTv.text = this@SingleAnsFragment.getString(it)
                            }
                            // Preselect the answer the user gave before, if any
                            mAdapter.selectedPosition = question.answers.indexOfFirst {
                                // Example: for TARGET_BODY_TYPE, indexOf gives 2, so answers[2]
                                // (user.targetBodyType) is compared with each answer's value and
                                // the first equal one is selected. If qName is not in qNames,
                                // getOrNull returns null; when nothing matches, indexOfFirst
                                // returns -1 and no row is selected.
                                answers.getOrNull(qNames.indexOf(qName)) == it.value
                            }
                            // Redraws every row so the new items and the selection appear
                            // together.
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initListener() {
        // Analytics names indexed by row position; only these four questions have them, and any
        // other question, or a position past the array, passes null to trackEvent.
        val eventList = when (qName){
            QName.WORKOUT_PERWEEK->{
                arrayOf("Guide_WTimes_Option1_Click","Guide_WTimes_Option2_Click","Guide_WTimes_Option3_Click")
            }
            QName.GENDER->{
                arrayOf("Guide_Gender_Female","Guide_Gender_Male","Guide_Gender_Nobinary")
            }
            QName.FITNESS_GOAL->{
                arrayOf("Guide_Goal_LoseWeight_Click","Guide_Goal_CylaRix_Click","Guide_Goal_GetLean_Click")
            }
            QName.FITNESS_LEVEL->{
                arrayOf("Guide_FLevel_Beginner_Click","Guide_FLevel_Intermediate_Click","Guide_FLevel_Advanced_Click")
            }
            else -> {null}
        }
        // The tapped row is marked and redrawn at once. Saving and posting EventMessage(0) run in
        // the callback handed to bounceAnimation, while tracking runs right after that call.
        mAdapter.itemClickListener = { view, position ->
            mAdapter.selectedPosition = position
            mAdapter.notifyDataSetChanged()
            ViewAnimations.bounceAnimation(view) {
                saveSelection()
                EventBus.getDefault().post(EventMessage(0))
            }
            trackEvent(eventList?.getOrNull(position))
        }
    }

    override fun initView() {
        mAdapter = SingleAnsAdapter(requireContext())
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        when(qName){
            // These four questions switch the adapter's type to 17; all others keep the adapter's
            // default.
            QName.PLANK_POSE, QName.JUMPING_JACKS, QName.WALK_DAILY, QName.WORKOUT_PERWEEK -> mAdapter.type = 17
            else -> {}
        }

        // Without a qName no question is requested, so the list stays empty.
        qName?.let { viewModel.findQuestion(it, requireContext()) }
    }

    override fun saveSelection() {
        val user = UserUtils.getUser()
        val updated = when(qName) {
            QName.GENDER -> {
                // A changed gender resets the answers that depend on it
                if (user.gender == null || user.gender != mAdapter.selectedPosition)
                {
                    // Stores the new gender, then clears the body-type and focus-area answers that
                    // were chosen under the old one.
                    user.gender = mAdapter.selectedPosition
                    user.currentBodyType = null
                    user.targetBodyType = null
                    user.focusedAreas = null

                    // The four lifestyle answers are set back to the value of InverseAnswer.YES.
                    val answer = InverseAnswer.YES
                    user.sedentaryLifestyle = answer.value
                    user.getFitter = answer.value
                    user.moreRelaxed = answer.value
                    user.sleepBetter = answer.value
                    // Posted only when the gender actually changes.
                    EventBus.getDefault().post(EventMessage(13))
                }
                // True even when the gender is unchanged, so the user is still written.
                true
            }
            QName.CURRENT_BODY_TYPE -> {
                // Every branch below stores the adapter's selected position as the answer index.
                user.currentBodyType = mAdapter.selectedPosition
                true
            }
            QName.TARGET_BODY_TYPE -> {
                user.targetBodyType = mAdapter.selectedPosition
                true
            }
            QName.PLANK_POSE -> {
                user.plankPose = mAdapter.selectedPosition
                true
            }
            QName.JUMPING_JACKS -> {
                user.jumpingJacks = mAdapter.selectedPosition
                true
            }
            QName.WALK_DAILY -> {
                user.walkDaily = mAdapter.selectedPosition
                true
            }
            QName.FITNESS_GOAL -> {
                user.fitnessGoal = mAdapter.selectedPosition
                true
            }
            QName.WORKOUT_PERWEEK -> {
                user.workoutWeekly = mAdapter.selectedPosition
                true
            }
            QName.FITNESS_LEVEL -> {
                user.fitnessLevel = mAdapter.selectedPosition
                true
            }
            QName.ACTIVITY_LEVEL -> {
                user.activityLevel = mAdapter.selectedPosition
                true
            }
            QName.WORKS_BEST_TIME -> {
                user.worksBestTime = mAdapter.selectedPosition
                true
            }
            QName.WORKOUT_DURATION -> {
                user.workoutDuration = mAdapter.selectedPosition
                true
            }
            QName.IDEAL_LAST_TIME -> {
                user.idealLastTime = mAdapter.selectedPosition
                true
            }
            QName.MOTIVATED -> {
                user.motivated = mAdapter.selectedPosition
                true
            }
            else -> { false }
        }
        // Only questions handled above persist; any other qName leaves the stored user untouched.
        if (updated) user.update()
    }

    override fun onGuideUpdated() {
        // Requests the question again, so the result handler recomputes the preselection from the
        // current user.
        qName?.let { viewModel.findQuestion(it, requireContext()) }
    }

    override fun trackEvent(param: String?) {
        // TextUtils.equals also accepts null, so a missing source simply suppresses tracking.
        if(TextUtils.equals(source,"GUIDE")){
            super.trackEvent(param)
        }
    }
}
