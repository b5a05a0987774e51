/*
 * Asks one yes-or-no guide question, chosen by qName, and stores the answer on the user. initView
 * and onGuideUpdated ask the view model for the question. The lifecycle-bound collector then shows
 * the question's title and cover and restores the stored answer. A tap marks an answer at once,
 * logs an event, and after a bounce saves the choice and posts an EventMessage. selectedAnswer is
 * the index of the answerLayout child drawn as selected.
 */
package com.cylarix.loseweight.ui.guide.fragment

import android.view.View
import androidx.core.view.children
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.FragmentMoreQuesBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.UserUtils
import com.cylarix.loseweight.utils.update
import ext.clicks
import ext.dp
import ext.updateMargin
import app.coroutine2.AppInfo
import app.coroutine2.ViewAnimations
import coroutine.launchOnLifecycle
import org.greenrobot.eventbus.EventBus

/**
 * 简单疑问
 * 是或否
 */
class MoreQuesFragment : GuideFragment<FragmentMoreQuesBinding>() {
    /**选择的答案*/
    private var selectedAnswer = 1
    override fun getLayoutId() = R.layout.fragment_more_ques
    override fun initListener() {
        // The selection state is updated before the animation starts, while saving and posting run
        // in its callback, and saving always comes before the event is posted.
        val selectAnswer = { answer: Int, view: View ->
            selectedAnswer = answer
            updateSelectionState()
            ViewAnimations.bounceAnimation(view) {
                saveSelection()
                EventBus.getDefault().post(EventMessage(0))
            }
        }
        mBinding.questionTv.clicks {
            // questionTv stores 0 and logs "No", while hintTv stores 1 and logs "Yes".
            selectAnswer(DEFAULT_ANSWER, it)
            sendAnswerEvent("No")
        }
        mBinding.hintTv.clicks {
            selectAnswer(1, it)
            sendAnswerEvent("Yes")
        }
    }

    override fun initView() {
        if (AppInfo.isSmallScreen(requireContext())) {
            mBinding.answerLayout.updateMargin(bottom = dp(20))
        }
        qName?.let { viewModel.findQuestion(it, requireContext()) }
    }

    override fun saveSelection() {
        val updatedUser = UserUtils.user
        // Each matched branch is an assignment block whose value is Unit, while else yields null,
        // so ?.let calls update() only when qName is one of the six names listed.
        when (qName) {
            QName.SEDENTARY_LIFESTYLE -> { updatedUser.sedentaryLifestyle = selectedAnswer }
            QName.MORE_ENERGETIC -> { updatedUser.moreEnergetic = selectedAnswer }
            QName.MORE_TONED -> { updatedUser.moreToned = selectedAnswer }
            QName.GET_FITTER -> { updatedUser.getFitter = selectedAnswer }
            QName.MORE_RELAXED -> { updatedUser.moreRelaxed = selectedAnswer }
            QName.SLEEP_BETTER -> { updatedUser.sleepBetter = selectedAnswer }
            else -> null
        }?.let { updatedUser.update() }
    }

    override fun onGuideUpdated() {
        qName?.let { viewModel.findQuestion(it, requireContext()) }
    }

    override fun initDataObservable() {
        launchOnLifecycle {
            // Only Success results with non-null data change the screen, and other results are
            // ignored.
            viewModel.result.collect { result ->
                if (result is Result.Success) {
                    result.data?.let {
                        mBinding.apply {
                            answerTv.text = getString(it.title)
                            questionIcon.setImageResource(it.cover)
                            // When qName is not one of the six names, the answer falls back to
                            // DEFAULT_ANSWER + 1, which is 1, the same as the field's starting
                            // value.
                            selectedAnswer = when (qName) {
                                QName.SEDENTARY_LIFESTYLE -> UserUtils.user.sedentaryLifestyle
                                QName.MORE_ENERGETIC -> UserUtils.user.moreEnergetic
                                QName.MORE_TONED -> UserUtils.user.moreToned
                                QName.GET_FITTER -> UserUtils.user.getFitter
                                QName.MORE_RELAXED -> UserUtils.user.moreRelaxed
                                QName.SLEEP_BETTER -> UserUtils.user.sleepBetter
                                else -> DEFAULT_ANSWER + 1
                            }
                            updateSelectionState()
                        }
                    }
                }
            }
        }
    }

    private fun updateSelectionState() {
        // The child whose position equals selectedAnswer is selected and the rest are cleared, so
        // a value outside the child count leaves every child cleared.
        mBinding.answerLayout.children.forEachIndexed { index, view ->
            view.isSelected = index == selectedAnswer
        }
    }

    private fun sendAnswerEvent(answer: String) {
        // Only four names get a named id; for example, a Yes on SLEEP_BETTER builds
        // "Guide_SleepBetter_Yes_Click".
        val eventId = when (qName) {
            QName.GET_FITTER -> "Guide_GetFitter_${answer}_Click"
            QName.MORE_RELAXED -> "Guide_MoreRelaxed_${answer}_Click"
            QName.SLEEP_BETTER -> "Guide_SleepBetter_${answer}_Click"
            QName.SEDENTARY_LIFESTYLE -> "Guide_Lifestyle_${answer}_Click"
            else -> ""
        }
        FirebaseUtils.sendEvent(requireContext(), eventId)
    }

    companion object {
        const val DEFAULT_ANSWER = 0
    }
}
