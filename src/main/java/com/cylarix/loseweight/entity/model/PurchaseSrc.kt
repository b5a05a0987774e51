package com.cylarix.loseweight.entity.model

/**
 * Where a paywall was opened from. The name is stored as the purchase source and sent to the
 * server as "src"; index picks the analytics events (BillingViewModel).
 */
enum class PurchaseSrc(val index: Int) {
    DirectSub1(2),
    Inter1(3),
    SUB_UPGRADE_NOW(4),
    REPORT(5),
    PERSONALIZED_TRAINING_PLAN(6),
    PERSONALIZED_TRAINING_PLAN1(6),
    FAST_WORKOUT(7),
    FAVORITE(8),
    WORK_LIBRARY(9),
    SUB_24_HOURS(10),
    SUB_3DAYS(10),
    DAILY_TASK(11);

    companion object {
        /** The index of a stored source name; 0 for "" or an unknown name. */
        @JvmStatic
        fun indexOf(name: String?) = values().firstOrNull { it.name == name }?.index ?: 0
    }
}
