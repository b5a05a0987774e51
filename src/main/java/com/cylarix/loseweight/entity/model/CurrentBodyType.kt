package com.cylarix.loseweight.entity.model

/**
 * Female types, then male ones; the value indexes the gender's body-type array.
 */
enum class CurrentBodyType(val value: Int) {
    REGULAR(0), FLABBY(1), EXTRA(2), CUT(0), BULK(1), EXTRA_BULK(2)
}
