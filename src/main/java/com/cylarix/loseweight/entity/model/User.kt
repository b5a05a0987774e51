/*
 * Stores one user's profile and questionnaire answers as one Room table row keyed by the string
 * uid. Most answers are nullable Int codes that stay null until set, while unit and the inverse
 * answers start from enum defaults. Height and weights keep metric and imperial fields side by
 * side.
 */
package com.cylarix.loseweight.entity.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.referrer.CalligraphyFontProvider

/**
 * With no tableName given, Room names the table after the class. Room cannot store focusedAreas as
 * a list column by itself, so it relies on the registered converters.
 */
@Entity
@TypeConverters(CalligraphyFontProvider::class)
data class User(
    @PrimaryKey var uid: String,

    var unit: Int = MeasureUnit.KG_CM.value,
    var gender: Int? = null,
    var currentBodyType: Int? = null,
    var targetBodyType: Int? = null,
    var plankPose: Int? = null,
    var jumpingJacks: Int? = null,
    var walkDaily: Int? = null,

    var fitnessGoal: Int? = null,
    var focusedAreas: MutableList<Int>? = null,
    var bodyType: Int? = null,
    var workoutWeekly: Int? = null,
    var fitnessLevel: Int? = null,

    var age: Int? = null,
    var heightCm: Int? = null,
    var heightIn: Float? = null,
    var weightKg: Float? = null,
    var weightLb: Float? = null,
    var goalWeightKg: Float? = null,
    var goalWeightLb: Float? = null,
    var activityLevel: Int? = null,
    var worksBestTime: Int? = null,
    var workoutDuration: Int? = null,
    var idealLastTime: Int? = null,
    var motivated: Int? = null,
    // Answers to the inverse questions, "yes" by default
    var moreEnergetic: Int = InverseAnswer.YES.value,
    var moreToned: Int = InverseAnswer.YES.value,
    var getFitter: Int = InverseAnswer.YES.value,
    var sedentaryLifestyle: Int = InverseAnswer.YES.value,
    var moreRelaxed: Int = InverseAnswer.YES.value,
    var sleepBetter: Int = InverseAnswer.YES.value,
) {


}
