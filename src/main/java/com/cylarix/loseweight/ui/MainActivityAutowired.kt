/*
 * Reads MainActivity's launching intent and writes its "position" int extra into the activity's
 * position field.
 */
package com.cylarix.loseweight.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Sets the @Autowired fields of MainActivity from its intent; ARouter.inject runs it. */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null target or for any class other than MainActivity.
        val substitute = target as MainActivity
        // The field's current value is the default, so a launch without the extra keeps it: a
        // field holding 2 stays 2.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
