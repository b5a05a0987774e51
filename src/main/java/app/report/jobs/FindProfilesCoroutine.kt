/*
 * Assembles the seven-row profile summary: each row pairs a localized label with the repository's
 * formatted value for one QName. The finished list replaces profileFlow's value in a single
 * assignment, so observers receive the whole list at once.
 */
package app.report.jobs

import android.content.Context
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.model.ProfileModel
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.ui.report.viewmodel.ProfileViewModel

fun findProfiles(model: ProfileViewModel, context: Context) {
    val profileFlow = model.profileFlow
    val repo = model.repository

    // Rows appear in this order, and each keeps its QName so it can be matched to a later
    // single-field update keyed the same way; note that the initial_weight label is paired with
    // CURRENT_WEIGHT.
    profileFlow.value = listOf(
        ProfileModel(
            context.getString(R.string.fitness_level_name),
            repo.format(context, QName.FITNESS_LEVEL), QName.FITNESS_LEVEL
        ), ProfileModel(
            context.getString(R.string.focused_areas),
            repo.format(context, QName.FOCUSED_AREAS), QName.FOCUSED_AREAS
        ), ProfileModel(
            context.getString(R.string.current_body_type),
            repo.format(context, QName.CURRENT_BODY_TYPE), QName.CURRENT_BODY_TYPE
        ), ProfileModel(
            context.getString(R.string.target_body_type),
            repo.format(context, QName.TARGET_BODY_TYPE), QName.TARGET_BODY_TYPE
        ), ProfileModel(
            context.getString(R.string.initial_weight),
            repo.format(context, QName.CURRENT_WEIGHT), QName.CURRENT_WEIGHT
        ), ProfileModel(
            context.getString(R.string.target_weight),
            repo.format(context, QName.GOAL_WEIGHT), QName.GOAL_WEIGHT
        ), ProfileModel(
            context.getString(R.string.height),
            repo.format(context, QName.HEIGHT), QName.HEIGHT
        )
    )
}
