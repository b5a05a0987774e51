/*
 * Injects routed arguments into SubscriptionActivity by copying the "style" int extra from its
 * launch intent into the style field.
 */
package com.cylarix.loseweight.ui.sub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscriptionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as SubscriptionActivity
        // The field's current value is the fallback, so a missing extra leaves style at -1.
        substitute.style = substitute.getIntent().getIntExtra("style", substitute.style)
    }
}
