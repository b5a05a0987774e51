/*
 * When ARouter injects a Subscription2Activity, this copies the "style" int extra from its
 * launching intent into the activity's style field. If the extra is absent, the field keeps its
 * current value.
 */
package com.cylarix.loseweight.ui.sub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `Subscription2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as Subscription2Activity
        // The current field value is the fallback, so a missing extra leaves style at its declared
        // default.
        substitute.style = substitute.intent.getIntExtra("style", substitute.style)
    }
}
