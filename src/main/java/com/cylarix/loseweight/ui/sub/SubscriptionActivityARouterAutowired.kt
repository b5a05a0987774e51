package com.cylarix.loseweight.ui.sub

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import y.a_2

class `SubscriptionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = a_2.g().i(
            SerializationService::class.java
        )
        val substitute = `object` as SubscriptionActivity
        // The current value, -1 by default, is kept when the intent has no "style" extra.
        substitute.style = substitute.getIntent().getIntExtra("style", substitute.style)
    }
}
