/*
 * Builds the guide's questions and the option lists for its number pickers, then sends the stored
 * user profile to the server. findQuestion runs in viewModelScope and turns a QName into a
 * Question. Each Question's answers pair localized strings with enum values, icons or emojis. The
 * Question is published through the result state flow, which starts as Loading. The picker helpers
 * are plain synchronous functions that return inclusive string ranges for weight, tenths digits,
 * height and inches, and the edges of one range line up with the edges of the others.
 * sendUserMessage is a suspend function that reads the user through UserUtils and posts it with
 * the shared HTTP manager.
 */
package com.cylarix.loseweight.ui.guide.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cylarix.loseweight.core.base.BaseViewModel
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.model.ActivityLevel
import com.cylarix.loseweight.entity.model.Answer
import com.cylarix.loseweight.entity.model.CurrentBodyType
import com.cylarix.loseweight.entity.model.FitnessGoal
import com.cylarix.loseweight.entity.model.FitnessLevel
import com.cylarix.loseweight.entity.model.Gender
import com.cylarix.loseweight.entity.model.IdealLastTime
import com.cylarix.loseweight.entity.model.InverseAnswer
import com.cylarix.loseweight.entity.model.JumpingJacks
import com.cylarix.loseweight.entity.model.Motivated
import com.cylarix.loseweight.entity.model.PlankPose
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.entity.model.Question
import com.cylarix.loseweight.entity.model.TargetBodyType
import com.cylarix.loseweight.entity.model.WalkDaily
import com.cylarix.loseweight.entity.model.WorkoutDuration
import com.cylarix.loseweight.entity.model.WorkoutWeekly
import com.cylarix.loseweight.entity.model.WorksBestTime
import com.cylarix.loseweight.R
import com.cylarix.loseweight.utils.ProfileUtils
import com.cylarix.loseweight.utils.UserUtils
import app.extras.PlayerExtension
import app.util.AppUtils
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.http2.HttpManager
import app.ext.apiService
import app.ext.toRequestBody
import app.coroutine2.ResourceUtils

/**
 * The only state that changes over time is the result flow, which findQuestion sets. The picker
 * helpers keep nothing between calls, so they can be called in any order.
 */
class GuideViewModel : BaseViewModel() {

    private var questionStore = PlayerExtension()
    /**
     * Starts at Loading, and findQuestion only ever replaces it with Success. A QName with no
     * branch leaves whatever value was there before.
     */
    private val mutableResult = MutableStateFlow<Result<Question?>>(Result.Loading)
    val result = mutableResult

    /**
     * Returns at once, because the Question is built inside a coroutine tied to the view model;
     * collectors of result see it once it is set. The context is used only to read strings and
     * string arrays.
     */
    fun findQuestion(name: QName, context: Context) {
        viewModelScope.launch {
        val question: Question? = when (name) {
            QName.WORKOUT_DURATION -> {
                // Values and strings are matched by index: the string at position n of the
                // resource array gets the enum value at n. So the resource array must list its
                // entries in that same order and have no more entries than count, or count[index]
                // throws inside the coroutine. The same pairing holds in every branch below that
                // reads an array.
                val count = intArrayOf(WorkoutDuration.MINUTES10_15.value, WorkoutDuration.MINUTES15_20.value,
                    WorkoutDuration.MINUTES25.value, WorkoutDuration.MINUTES_NO.value)
                val items = ResourceUtils.getStringArray(context, R.array.workout_duration_answers)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, null)
                ) }
                Question(R.string.workout_duration, answers)
            }

            QName.WORKOUT_PERWEEK -> {
                val count = intArrayOf(WorkoutWeekly.TIMES1_3.value, WorkoutWeekly.TIMES3_5.value, WorkoutWeekly.TIMES5_7.value)
                val items = ResourceUtils.getStringArray(context, R.array.workout_week_answers)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, null)
                ) }
                Question(R.string.workout_perweek, answers)
            }

            QName.PLANK_POSE -> {
                val count = intArrayOf(PlankPose.SECONDS_30.value, PlankPose.SECONDS_30_60.value, PlankPose.SECONDS_MORE_60.value)
                val items = ResourceUtils.getStringArray(context, R.array.plank_pose_answers)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, null)
                ) }
                Question(R.string.plank_pose, answers)
            }

            QName.JUMPING_JACKS -> {
                val count = intArrayOf(JumpingJacks.EASY.value, JumpingJacks.LITTLE.value, JumpingJacks.EXHAUSTED.value)
                val items = ResourceUtils.getStringArray(context, R.array.jumping_jacks_answers)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, null)
                ) }
                Question(R.string.jumping_jacks, answers)
            }

            QName.WALK_DAILY -> {
                val count = intArrayOf(WalkDaily.MINS_20.value, WalkDaily.MINS_20_60.value,
                    WalkDaily.HOURS_1_2.value, WalkDaily.HOURS_2.value)
                val items = ResourceUtils.getStringArray(context, R.array.walk_daily_answers)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, null)
                ) }
                Question(R.string.walk_daily, answers)
            }

            QName.FITNESS_LEVEL -> {
                val count = intArrayOf(FitnessLevel.NEWBIE.value, FitnessLevel.INTERMEDIATE.value, FitnessLevel.ADVANCED.value)
                val items = ResourceUtils.getStringArray(context, R.array.fitness_level_answers)
                // The messages array and the three drawable selectors are read with the same index
                // as the answers, so they must follow the answer order NEWBIE, INTERMEDIATE,
                // ADVANCED.
                val content = ResourceUtils.getStringArray(context, R.array.fitness_level_messages)
                val images = intArrayOf(
                    R.drawable.selector_newbie,
                    R.drawable.selector_intermediate,
                    R.drawable.selector_advanced
                )
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, content[index], images[index])
                ) }
                Question(R.string.fitness_level, answers)
            }

            QName.ACTIVITY_LEVEL -> {
                val count = intArrayOf(ActivityLevel.SEDENTARY.value, ActivityLevel.LOW_ACTIVE.value,
                    ActivityLevel.ACTIVE.value, ActivityLevel.VERY_ACTIVE.value)
                val items = ResourceUtils.getStringArray(context, R.array.activity_level_answers)
                val content = ResourceUtils.getStringArray(context, R.array.activity_level_messages)
                // One emoji per answer, taken by index like the other arrays, so its four entries
                // line up with SEDENTARY through VERY_ACTIVE.
                val emojis = arrayOf("\ud83d\udc69\u200d\ud83d\udcbb", "\ud83e\uddd8\u200d\u2640\ufe0f",
                    "\ud83c\udfc3\u200d\u2640\ufe0f", "\ud83c\udfcb\ud83c\udffb\u200d\u2640\ufe0f")
                // Passed through as each answer's year field. The last two answers share the same
                // value, 24.
                val years = intArrayOf(16, 20, 24, 24)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, content[index],
                        emoji = emojis[index], year = years[index])
                ) }
                // This is the only question that sets a subtitle.
                Question(R.string.activity_level_title, answers, subtitle = R.string.activity_level_message)
            }

            QName.WORKS_BEST_TIME -> {
                val count = intArrayOf(WorksBestTime.MORNING.value, WorksBestTime.DAY.value, WorksBestTime.EVENING.value)
                val items = ResourceUtils.getStringArray(context, R.array.best_time_answers)
                val content = ResourceUtils.getStringArray(context, R.array.best_time_messages)
                // Three emojis for three answers, each picked by the answer's index.
                val emojis = arrayOf("\ud83c\udf24", "\u2600\ufe0f", "\ud83c\udf1c")
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, content[index], emoji = emojis[index])
                ) }
                Question(R.string.works_best_time, answers)
            }

            QName.IDEAL_LAST_TIME -> {
                val count = intArrayOf(IdealLastTime.MONTHS0_6.value, IdealLastTime.MONTHS7_12.value,
                    IdealLastTime.YEARS1_3.value, IdealLastTime.YEARS_AGO.value)
                val items = ResourceUtils.getStringArray(context, R.array.last_time_answers)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, null)
                ) }
                Question(R.string.ideal_last_time, answers)
            }

            QName.MOTIVATED -> {
                val count = intArrayOf(Motivated.TRY.value, Motivated.EXERCISING.value, Motivated.LOSE_MORE.value)
                val items = ResourceUtils.getStringArray(context, R.array.motivated_answers)
                val emojis = arrayOf("\ud83d\udca1", "\ud83c\udf4e", "\ud83c\udfaf")
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, null, emoji = emojis[index])
                ) }
                Question(R.string.motivated_weight_loss, answers)
            }

            QName.GENDER -> {
                // The gender labels come from single string resources, not an array, so the three
                // entries and their order are fixed in code.
                val items = arrayOf(context.getString(R.string.female), context.getString(R.string.male),
                    context.getString(R.string.non_binary))
                val count = intArrayOf(Gender.FEMALE.value, Gender.MALE.value, Gender.NON_BINARY.value)
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item -> answers.add(
                    Answer(count[index], item, icon = when(index){
                        0 -> R.drawable.ic_female
                        1 -> R.drawable.ic_male
                        else -> R.drawable.ic_non_binary
                    })
                ) }
                Question(R.string.whats_gender, answers)
            }

            QName.GET_FITTER -> {
                // Yes/no questions always list NO first and YES second, each carrying its
                // InverseAnswer value.
                val items = arrayListOf(
                    Answer(InverseAnswer.NO.value, context.getString(R.string.no), null),
                    Answer(InverseAnswer.YES.value, context.getString(R.string.yes), null)
                )
                // The cover depends on what UserUtils.isFemale() returns when this branch runs. A
                // later change is not reflected until findQuestion is called again for this name.
                val icon = if (UserUtils.isFemale()) R.drawable.ic_fitter_female
                        else R.drawable.ic_fitter_male
                Question(R.string.want_get_fitter, answers = items, cover = icon)
            }

            QName.SLEEP_BETTER -> {
                val items = arrayListOf(
                    Answer(InverseAnswer.NO.value, context.getString(R.string.no), null),
                    Answer(InverseAnswer.YES.value, context.getString(R.string.yes), null))
                val icon = if (UserUtils.isFemale()) R.drawable.ic_sleep_female
                    else R.drawable.ic_sleep_male
                Question(R.string.sleep_better, answers = items, cover = icon)
            }

            QName.MORE_ENERGETIC -> {
                val items = arrayListOf(
                    Answer(InverseAnswer.NO.value, context.getString(R.string.no), null),
                    Answer(InverseAnswer.YES.value, context.getString(R.string.yes), null))
                // MORE_ENERGETIC and MORE_TONED use one cover for every user, unlike the
                // gender-dependent covers of the other yes/no branches.
                Question(R.string.more_energetic, answers = items, cover = R.drawable.ic_energetic)
            }

            QName.MORE_RELAXED -> {
                val items = arrayListOf(
                    Answer(InverseAnswer.NO.value, context.getString(R.string.no), null),
                    Answer(InverseAnswer.YES.value, context.getString(R.string.yes), null))
                val icon = if (UserUtils.isFemale()) R.drawable.ic_relaxed_female
                    else R.drawable.ic_relaxed_male
                Question(R.string.more_relaxed, answers = items, cover = icon)
            }

            QName.SEDENTARY_LIFESTYLE -> {
                val items = arrayListOf(
                    Answer(InverseAnswer.NO.value, context.getString(R.string.no), null),
                    Answer(InverseAnswer.YES.value, context.getString(R.string.yes), null))
                val icon = if (UserUtils.isFemale()) R.drawable.ic_sedentary_female
                    else R.drawable.ic_sedentary_male
                Question(R.string.sedentary_lifestyle, answers = items, cover = icon)
            }

            QName.MORE_TONED -> {
                val items = arrayListOf(
                    Answer(InverseAnswer.NO.value, context.getString(R.string.no), null),
                    Answer(InverseAnswer.YES.value, context.getString(R.string.yes), null))
                Question(R.string.more_toned, answers = items, cover = R.drawable.ic_toned)
            }


            QName.FITNESS_GOAL -> {
                val count = intArrayOf(FitnessGoal.LOSE_WEIGHT.value, FitnessGoal.KEEP_FIT.value, FitnessGoal.GET_LEAN.value)
                val items = ResourceUtils.getStringArray(context, R.array.fitness_goal_answers)
                val content = ResourceUtils.getStringArray(context, R.array.fitness_goal_messages)
                val emojis = arrayOf("\ud83d\udd25", "\u2b50\ufe0f", "\ud83d\udcaa")
                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item ->
                    answers.add(
                        Answer(count[index], item, content[index], emoji = emojis[index])
                    )
                }
                Question(R.string.fitness_goal, answers)
            }

            QName.CURRENT_BODY_TYPE -> {

                // isFemale is read once, so the labels, images and values below all come from the
                // same set. Reading it separately for each could pair one set's labels with the
                // other set's values if the result changed in between.
                val isFemale = UserUtils.isFemale()

                val items = if (isFemale) ResourceUtils.getStringArray(context, R.array.female_body_types)
                        else ResourceUtils.getStringArray(context, R.array.male_body_types)

                val images =
                    if (isFemale) intArrayOf(R.drawable.ic_body_regular, R.drawable.ic_body_flabby, R.drawable.ic_body_extra)
                    else intArrayOf(R.drawable.ic_body_cut, R.drawable.ic_body_bulk, R.drawable.ic_body_extra_bulk)

                // Index 1 for a male user, for example, pairs the second male label with
                // ic_body_bulk and CurrentBodyType.BULK.
                val count = if (isFemale) intArrayOf(CurrentBodyType.REGULAR.value, CurrentBodyType.FLABBY.value, CurrentBodyType.EXTRA.value)
                        else intArrayOf(CurrentBodyType.CUT.value, CurrentBodyType.BULK.value, CurrentBodyType.EXTRA_BULK.value)


                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item ->
                    answers.add(
                        Answer(
                            value = count[index],
                            answer = item,
                            icon = images[index]
                        )
                    )
                }
                Question(R.string.whats_cbody_type, answers)
            }


            QName.TARGET_BODY_TYPE -> {

                val isFemale = UserUtils.isFemale()

                val items = if (isFemale) ResourceUtils.getStringArray(context, R.array.female_target_body_types)
                    else ResourceUtils.getStringArray(context, R.array.male_target_body_types)

                val images = if (isFemale) intArrayOf(R.drawable.ic_body_fit, R.drawable.ic_body_athletic, R.drawable.ic_body_curvy)
                    else intArrayOf(R.drawable.ic_body_skinny, R.drawable.ic_body_male_regular, R.drawable.ic_body_male_extra)

                // The male set uses TargetBodyType.SKINNY, REGULAR and EXTRA, in the same order as
                // its images above.
                val count = if (isFemale) intArrayOf(TargetBodyType.FIT.value, TargetBodyType.ATHLETIC.value, TargetBodyType.CURVY.value)
                    else intArrayOf(TargetBodyType.SKINNY.value, TargetBodyType.REGULAR.value, TargetBodyType.EXTRA.value)

                val answers = ArrayList<Answer>(items.size)
                items.forEachIndexed { index, item ->
                    answers.add(
                        Answer(
                            value = count[index],
                            answer = item,
                            icon = images[index]
                        )
                    )
                }
                Question(R.string.whats_body_type, answers)
            }


            else -> null
        }

        // A null question, from any QName without a branch above, is not posted, so the flow keeps
        // its previous value rather than moving to another state.
        if (question != null)
            mutableResult.value = Result.Success(question)


        }
    }

     /**
      * Returns the ten single digits "0" through "9" as strings, in ascending order.
      */
     fun getDigitOptions() : List<String> {
        val options = ArrayList<String>()
        (0 until 10).forEach {
            options.add("$it")
        }
        return options
    }

    /**
     * isKg 0 gives 40..300 (261 entries) and 1 gives 88..661 (574 entries). Any other value keeps
     * the initial 40 and 300, the same as 0. Both ends are inclusive.
     */
    fun getWeightOptions(isKg: Int) : List<String> {

        var startingPoint = 40

        /*   1 lb = 0.45 kg  */

        when(isKg){
            0 -> { startingPoint = 40   }
            1 -> { startingPoint = 88  }
        }

        var endingPoint = 300

        /*   1 lb = 0.45 kg  */

        when(isKg){
            0 -> { endingPoint = 300   }
            1 -> { endingPoint = 661 }
        }

        val weightOptions = ArrayList<String>()

        (startingPoint..endingPoint).forEach {
            weightOptions.add("$it")
        }

        return weightOptions

    }

    /**
     * Returns the tenths digits allowed after the whole value i. Every value not at a range edge
     * gets "0".."9". unit 0 is kg and 1 is lb; only that unit's edges count.
     */
    fun getWeightTenthsOptions(i : Int, unit: Int) : List<String> {

        // The first and last whole values of the range only allow part of the decimal digits
        var startingPoint = 0

        val baseValues = floatArrayOf(88.2F, 40.0F)

        // Only the first entry whose whole part equals i is used. The loop then stops.
        // Index 0 is the lb edge and 1 the kg edge, so t != unit picks the unit's own.
        for (t in baseValues.indices) {
            if (t != unit && baseValues[t].toInt() == i) {
                // The float is turned into its string first, so BigDecimal works on 88.2 as
                // written. Subtracting on the float itself would give about 0.1999969, and
                // multiplying by ten then calling toInt would cut that to 1. Worked example: unit
                // 1 with i 88 gives 88.2 minus 88, which is 0.2; times 10 that is 2, so the list
                // starts at "2".
                startingPoint =  ( BigDecimal("${baseValues[t]}").subtract(BigDecimal(i)) ) .multiply(BigDecimal("10")).toInt()
                break
            }
        }

        // Stays 9, allowing every digit, for any whole value that is not an upper edge.
        var endingPoint = 9

        val baseValuesEnd = floatArrayOf(661.4F, 300.000F)

        for (t in baseValuesEnd.indices) {
            if (t != unit && baseValuesEnd[t].toInt() == i) {
                // The same math gives the last allowed digit at the top of the range. Unit 1 with
                // i 661 gives 4, so the list is "0" to "4". Unit 0 with i 300 gives 0, so only "0"
                // is offered and 300.0 stays the maximum.
                endingPoint =  ( BigDecimal("${baseValuesEnd[t]}").subtract(BigDecimal(i)) ) .multiply(BigDecimal("10")).toInt()
                break
            }
        }

        // For i 88 and unit 1 this yields eight digits, "2" to "9". For i 40 and unit 0 it yields
        // all ten, because the kg lower edge has no fractional part.
        val weightTensOptions = ArrayList<String>()

        (startingPoint .. endingPoint ) .forEach {
            weightTensOptions.add("$it")
        }

        return weightTensOptions

    }

    /**
     * height is the whole feet value. Only 3 and 8, the ends of the feet range in
     * getHeightOptions, narrow the list; every other value gets 0..11, which is twelve options.
     * The edge bounds come from passing the fractional parts of 3.9 and 8.2 through
     * AppUtils.getDecimalPart and ProfileUtils.convertFt2In.
     */
    fun getInchOptions(height: Int) : List<String> {

        var startingPoint = 0

        /*   1 in = 2.54cm */
        when(height) {
            // Each when block changes only one bound: height 8 keeps start 0 here, and height 3
            // keeps end 11 below.
            8  -> { startingPoint = 0;}
            3 -> { startingPoint = ProfileUtils.convertFt2In(AppUtils.getDecimalPart(3.9f));}
        }

        var endingPoint = 11

        /*   1 in = 2.54cm */
        when(height) {
            8 -> { endingPoint = ProfileUtils.convertFt2In(AppUtils.getDecimalPart(8.2f)) }
            3 -> { endingPoint = 11 }
        }

        val inchOptions = ArrayList<String>()

        (startingPoint..endingPoint).forEach {
            inchOptions.add("$it")
        }

        return inchOptions

    }

    /**
     * isFeets 0 gives 120..250 centimetres (131 entries), and 1 gives 3..8 feet (six entries). Any
     * other value falls back to the centimetre range. The feet ends 3 and 8 are the heights whose
     * inch lists getInchOptions narrows.
     */
    fun getHeightOptions(isFeets : Int) : List<String> {

        var startingPoint = 120

        /* 1 foot = 30.48centimeters */
        when (isFeets){
            0 -> { startingPoint = 120}
            1 -> { startingPoint = 3 }
        }

        var endingPoint = 250

        /* 1 foot = 30.48 centimeters */
        when (isFeets) {
            0 -> { endingPoint = 250 }
            1 -> { endingPoint = 8 }
        }

        val heightOptions = ArrayList<String>()

        (startingPoint..endingPoint).forEach {
            heightOptions.add("$it")
        }

        return heightOptions

    }

    /**
     * Reads the stored user once and sends the profile as a request body built from the map. It
     * suspends, so it has to be called from a coroutine.
     */
    suspend fun sendUserMessage() {
        with(UserUtils.getUser()) {
            // Fields are formatted with string templates, so a null property is sent as the text
            // "null". Only area stays a real null when focusedAreas is null; otherwise it is the
            // list joined with commas, so [1, 3] becomes "1,3".
            val requestBody = mapOf(
                    Pair("goal", "$fitnessGoal"),
                    Pair("area", focusedAreas?.joinToString(",")),
                    Pair("bodyType", "$bodyType"),
                    Pair("frequency", "$workoutWeekly"),
                    Pair("level", "$fitnessLevel"),
                    Pair("age","$age"),
                    Pair("weight", "$weightKg"),
                    Pair("height", "$heightCm"),
                    Pair("goalWeight", "$goalWeightKg")
                ).toRequestBody()
            // The request goes through the shared HttpManager instance using
            // apiService().getGuide. Nothing from the response is read or returned here.
            HttpManager.instance.request {
                apiService().getGuide(requestBody)
            }
        }
    }


}
