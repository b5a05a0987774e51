/*
 * Reads Subscription1Activity's launching intent and writes its "style" int extra into the
 * activity's style field.
 */
package com.cylarix.loseweight.ui.sub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Sets the @Autowired fields of Subscription1Activity from its intent; ARouter.inject runs it. */
class `Subscription1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null target or for any class other than Subscription1Activity.
        val substitute = target as Subscription1Activity
        // The current style is the default, so a launch without "style" leaves the field as it
        // was.
        substitute.style = substitute.intent.getIntExtra("style", substitute.style)
    }
}
