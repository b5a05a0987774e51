package com.cylarix.loseweight.ui.guide

/** Where a purchase started from; DEFAULT is the empty source. */
enum class BuyPageLaunchMode(val value: String) {
    DEFAULT("")
}
