package com.cylarix.loseweight.entity.model

/**
 * The value indexes fitness_level_answers. The value is the answer's position, as the guide stores it.
 */
enum class FitnessLevel(val value: Int) {
    NEWBIE(0), INTERMEDIATE(1), ADVANCED(2)
}
