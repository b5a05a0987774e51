/*
 * Reads WorkoutActivity's launching intent and sets params from its "workout_params" Parcelable
 * extra.
 */
package com.cylarix.loseweight.ui.workout

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Sets the @Autowired fields of WorkoutActivity from its intent; ARouter.inject runs it. */
class `WorkoutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null target or for any class other than WorkoutActivity.
        val substitute = target as WorkoutActivity
        // With no "workout_params" extra, getParcelableExtra returns null and params is
        // overwritten with null.
        substitute.params = substitute.intent.getParcelableExtra("workout_params")
    }
}
