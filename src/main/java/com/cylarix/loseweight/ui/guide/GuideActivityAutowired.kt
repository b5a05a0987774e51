/*
 * Generated ARouter injector that copies the intent extra "position" into GuideActivity.position,
 * keeping its current value when the extra is absent.
 */
package com.cylarix.loseweight.ui.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GuideActivity
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
