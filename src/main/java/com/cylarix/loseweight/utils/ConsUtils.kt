/*
 * Wraps AppUtils.appPrefs behind named keys for app-wide flags and settings. The global ConfigBean
 * is stored as JSON under one key and parsed again on every read. One-shot markers such as
 * plan-ready and guide-completed are written as true but checked with contains, so only their
 * presence matters. Display flags are read as booleans and switched off by writing false. Purchase
 * source, skip-guide index and countdown are read through appPrefs.subscription().
 */
package com.cylarix.loseweight.utils

import com.cylarix.loseweight.entity.response.ConfigBean
import app.util.AppUtils

object ConsUtils {
    private const val KEY_PLAN_READY = "key_plan_ready"
    private const val KEY_GUIDE_COMPLETED = "key_guide_completed"
    private const val KEY_SUBSCRIBE_DISPLAY = "key_subscribe_display"
    private const val KEY_SUBTIMER_DISPLAY = "key_subtimer_display"
    private const val KEY_DISCOUNT_DISPLAY = "key_discount_display"
    private const val KEY_SPECIAL_CHANNEL = "key_special_channel"
    private const val KEY_GUIDE_ANIMATION = "key_guide_animation"
    private const val KEY_START_SUB_TIMER = "key_start_sub_timer"
    private const val KEY_PURCHASE_SRC = "key_purchase_src"
    private const val KEY_SKIP_GUIDE = "key_skip_guide"
    private const val KEY_GLOBAL_CONFIG = "key_global_config"
    /**
     * Holds a JSON array of strings, written by saveFastWorkoutIds and parsed by isFastWorkout.
     */
    private const val KEY_FAST_WORKOUT_IDS = "KEY_FAST_WORKOUT_IDS"

    fun subCountdownTime() = AppUtils.appPrefs.subscription().countdownTime()

    /**
     * When fromJson gives null, a default ConfigBean is returned, so callers never receive null.
     */
    fun findConfig(): ConfigBean {
        return AppUtils.fromJson(AppUtils.appPrefs.getString(KEY_GLOBAL_CONFIG),
            ConfigBean::class.java
        )?: ConfigBean()
    }

    /**
     * A countdown of exactly 0 counts as not started.
     */
    fun isLimitSubNotStarted() = subCountdownTime() == 0L

    /**
     * A null config is ignored and the previously stored one stays.
     */
    fun saveConfig(config: ConfigBean?) {
        config?.let {
            AppUtils.appPrefs.put(KEY_GLOBAL_CONFIG, AppUtils.toJson(it))
        }
    }

    /**
     * Only the value 1 enables this, and each call re-reads and re-parses the stored config.
     */
    fun closeableForSub1() = findConfig().closeableForSub1 == 1

    /**
     * Expects a JSON array string such as ["a","b"], because isFastWorkout parses it into
     * Array<String>.
     */
    fun saveFastWorkoutIds(ids: String): Boolean {
        return AppUtils.appPrefs.put(KEY_FAST_WORKOUT_IDS, ids)
    }

    /**
     * A null id, or a stored list that parses to null, gives false; otherwise it checks membership
     * in the parsed array.
     */
    fun isFastWorkout(id: String?): Boolean {
        return id?.let {
            val ids = AppUtils.appPrefs.getString(KEY_FAST_WORKOUT_IDS).run {
                AppUtils.fromJsonList(this, Array<String>::class.java)
            }
            ids?.contains(id)
        } ?: false
    }

    fun setPurchaseSrc(src: String = ""): Boolean = AppUtils.appPrefs.put(KEY_PURCHASE_SRC, src)

    /**
     * Written through appPrefs.put under KEY_PURCHASE_SRC but read through
     * subscription().purchaseSrc().
     */
    fun getPurchaseSrc() = AppUtils.appPrefs.subscription().purchaseSrc()

    /**
     * The JvmName overrides keep this property's accessors from clashing with the getPurchaseSrc
     * and setPurchaseSrc functions on the JVM; setting null stores an empty string.
     */
    var purchaseSrc: String?
        @JvmName("readPurchaseSrc") get() = getPurchaseSrc()
        @JvmName("writePurchaseSrc") set(value) {
            setPurchaseSrc(value ?: "")
        }

    fun skipGuide(index: Int): Boolean = AppUtils.appPrefs.put(KEY_SKIP_GUIDE, index)

    /**
     * Returns -1 when skipGuide has never been called.
     */
    fun skipGuideIndex() = AppUtils.appPrefs.subscription().getInt(KEY_SKIP_GUIDE, -1)

    fun discountDisplay(): Boolean = AppUtils.appPrefs.getBoolean(KEY_DISCOUNT_DISPLAY)

    fun subTimerDisplay(): Boolean = AppUtils.appPrefs.getBoolean(KEY_SUBTIMER_DISPLAY)

    fun subscribeDisplay(): Boolean = AppUtils.appPrefs.getBoolean(KEY_SUBSCRIBE_DISPLAY)

    /**
     * The three *Displayed functions write false, so the matching *Display reads return false
     * afterwards.
     */
    fun discountDisplayed(): Boolean = AppUtils.appPrefs.put(KEY_DISCOUNT_DISPLAY, false)

    fun subTimerDisplayed(): Boolean = AppUtils.appPrefs.put(KEY_SUBTIMER_DISPLAY, false)

    fun subscribeDisplayed(): Boolean = AppUtils.appPrefs.put(KEY_SUBSCRIBE_DISPLAY, false)

    /**
     * Only the key's presence matters, because isPlanReady uses contains.
     */
    fun planReady() = AppUtils.appPrefs.put(KEY_PLAN_READY, true)

    fun guideAnimComplete() = AppUtils.appPrefs.put(KEY_GUIDE_ANIMATION, true)

    fun setSpecialChannel() = AppUtils.appPrefs.put(KEY_SPECIAL_CHANNEL, true)

    fun guideCompleted() = AppUtils.appPrefs.put(KEY_GUIDE_COMPLETED, true)

    /**
     * True once setSpecialChannel has stored the key, whatever its value.
     */
    fun isSpecialChannel() = AppUtils.appPrefs.contains(KEY_SPECIAL_CHANNEL)

    fun isPlanReady() = AppUtils.appPrefs.contains(KEY_PLAN_READY)

    val isGuideAnimCompleted get() = AppUtils.appPrefs.contains(KEY_GUIDE_ANIMATION)

    fun isGuideCompleted() = AppUtils.appPrefs.contains(KEY_GUIDE_COMPLETED)

    fun saveSubTime(time: Long) = AppUtils.appPrefs.put(KEY_START_SUB_TIMER, time)
}
